/*
 * Delivers a drop event's clip into a view through ViewSupport.setContent. It builds the content
 * record with the API 31 builder when available and with a legacy builder otherwise, giving source
 * value 3 in both cases. The text variant first moves the cursor to the drop point, and both
 * variants always report the drop as handled.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragAndDropHelper {
   public static boolean handleDragIntoText(DragEvent dragEvent, TextView textView, Activity activity) {
      // Permissions are requested before the clip is read; the returned permissions object is not
      // kept.
      activity.requestDragAndDropPermissions(dragEvent);
      int offset = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
      // The batch edit groups the cursor move and the insertion into one update; the finally block
      // closes it even when the Spannable cast or the insert throws.
      textView.beginBatchEdit();

      try {
         CharSequence text = textView.getText();
         Spannable spannable = (Spannable)text;
         Selection.setSelection(spannable, offset);
         ClipData clip = dragEvent.getClipData();
         ContentBuilder builder;
         if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoBuilder31(clip, 3);
         } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clip;
            legacyBuilder.source = 3;
         }

         ViewSupport.setContent(textView, builder.build());
      } finally {
         textView.endBatchEdit();
      }
      return true;
   }

   public static boolean handleDragIntoView(DragEvent dragEvent, View view, Activity activity) {
      activity.requestDragAndDropPermissions(dragEvent);
      ClipData clip = dragEvent.getClipData();
      ContentBuilder builder;
      if (Build.VERSION.SDK_INT >= 31) {
         builder = new ContentInfoBuilder31(clip, 3);
      } else {
         LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
         builder = legacyBuilder;
         legacyBuilder.clip = clip;
         legacyBuilder.source = 3;
      }

      ViewSupport.setContent(view, builder.build());
      return true;
   }
}
