/*
 * An abstract horizontal scroll container that also listens for adapter item selection; its
 * constructor passes a null context to the superclass.
 */
package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class HorizontalSpinnerView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
   protected HorizontalSpinnerView() {
      super(null);
   }
}
