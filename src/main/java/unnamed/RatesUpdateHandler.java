/*
 * Handles the result of a rates refresh for the converter screen. It always clears the
 * controller's refreshing flag. On a non-null result it installs the new rates and rebuilds the
 * converter's unit list, keeping the chosen source and target units when their keys still appear.
 * On a null result it can report the failure. The rates label is refreshed on every path except
 * when the activity is already destroyed.
 */
package unnamed;

import android.app.Activity;

import com.dumberkit.calculator.R;

import java.util.Iterator;

import org.priroto.math.views.ConverterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RatesUpdateHandler implements Function1 {
    public final ConverterController controller;
    public final boolean showErrors;

    public RatesUpdateHandler(ConverterController converterController, boolean showErrors) {
        this.controller = converterController;
        this.showErrors = showErrors;
    }

    @Override
    public final Object invoke(Object o) {
        RatesResult result = (RatesResult) o;
        ConverterController controller = this.controller;
        // Cleared before the early return, so the flag never stays set after this callback.
        controller.refreshing = false;
        Activity activity = controller.activity;
        // A destroyed activity gets no view, toast or label updates.
        if (activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        if (result != null) {
            controller.rates = result;
            ConverterView converterView = controller.getConverterView();
            RateList rateList = new RateList(result.rates);
            // Keep the selected units if the new list still offers them
            UnitDefinition source = null;
            // Units match by key, not by identity. A null current unit compares against a null
            // key, and the first unit with an equal key wins.
            Iterator sourceIterator = rateList.units.iterator();
            while (sourceIterator.hasNext()) {
                Object next = sourceIterator.next();
                UnitDefinition current = converterView.sourceUnit;
                if (Intrinsics.areEqual(((UnitDefinition) next).key, current != null ? current.key : null)) {
                    source = (UnitDefinition) next;
                    break;
                }
            }
            // Falls back to the list's default when the previous source is no longer offered, for
            // example when its key is missing from the new entries.
            if (source == null) {
                source = rateList.defaultSource;
            }
            Object match = null;
            Iterator it = rateList.units.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                UnitDefinition current = converterView.targetUnit;
                if (Intrinsics.areEqual(((UnitDefinition) next).key, current != null ? current.key : null)) {
                    match = next;
                    break;
                }
            }
            UnitDefinition target = (UnitDefinition) match;
            if (target == null) {
                target = rateList.defaultTarget;
            }
            converterView.converter = rateList;
            converterView.selectUnits(source, target);
        } else if (this.showErrors) {
            ErrorReporter.showToast(activity, R.string.dpad_rates_update_failed);
        }
        // Reached after both success and failure, so the label reflects the latest state either
        // way.
        controller.updateRatesLabel();
        return Unit.INSTANCE;
    }
}
