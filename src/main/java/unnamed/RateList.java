/*
 * The currency converter built from a map of rates per euro: the euro first (rate 1, since the
 * daily reference rates are quoted against it and leave it out), then the map's currencies in
 * their order. It opens with euro to US dollar when the dollar is listed.
 */
package unnamed;

import com.dumberkit.calculator.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RateList implements Converter {
    public final List units;
    public final UnitDefinition defaultSource;
    public final UnitDefinition defaultTarget;

    public RateList(Map rates) {
        ArrayList list = new ArrayList();
        CurrencyUnit euro = new CurrencyUnit("EUR", BigDecimal.ONE);
        list.add(euro);
        UnitDefinition dollar = null;
        Iterator it = rates.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String code = (String) entry.getKey();
            if (code.equals("EUR")) {
                continue;
            }
            CurrencyUnit unit = new CurrencyUnit(code, (BigDecimal) entry.getValue());
            list.add(unit);
            if (code.equals("USD")) {
                dollar = unit;
            }
        }
        this.units = list;
        this.defaultSource = euro;
        if (dollar != null) {
            this.defaultTarget = dollar;
        } else {
            this.defaultTarget = (UnitDefinition) list.get(list.size() > 1 ? 1 : 0);
        }
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_currency_vector;
    }

    @Override
    public String getKey() {
        return "CurrencyConverter";
    }

    @Override
    public int getNameResId() {
        return R.string.dpad_currency_converter;
    }

    @Override
    public UnitDefinition getPrimaryUnit() {
        return this.defaultSource;
    }

    @Override
    public UnitDefinition getSecondaryUnit() {
        return this.defaultTarget;
    }

    @Override
    public List getUnits() {
        return this.units;
    }
}
