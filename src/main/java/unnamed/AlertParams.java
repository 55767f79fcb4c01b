/*
 * Holds the settings for one alert dialog: icon, title or custom title view, message, three
 * optional buttons with their listeners, cancel and key listeners, a list adapter with its item
 * listener, and a custom view. Only the context and the inflater taken from it are fixed at
 * construction; every other field starts unset.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams {
   public final ContextThemeWrapper context;

   public final LayoutInflater inflater;

   public Drawable icon;

   public CharSequence title;

   public View customTitle;

   public CharSequence message;

   public CharSequence positiveText;

   public DialogInterface.OnClickListener positiveListener;

   public CharSequence negativeText;

   public DialogInterface.OnClickListener negativeListener;

   public CharSequence neutralText;

   public DialogInterface.OnClickListener neutralListener;

   public DialogInterface.OnCancelListener cancelListener;

   public KeyEventHandler keyListener;

   public ListAdapter adapter;

   public DialogInterface.OnClickListener itemListener;

   public View customView;

   public boolean isSingleChoice;

   /**
    * Defaults to -1, which is below any valid adapter position.
    */
   public int checkedItem = -1;

   public AlertParams(ContextThemeWrapper context) {
      super();
      this.context = context;
      this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
   }
}
