/*
 * Forwards text and selection callbacks to a PromptModel held only through a weak reference, so
 * the listener does not keep the model alive. Each callback drops the event unless the model still
 * exists and is active, and composing text is also dropped while the model is muted. The target
 * LiveValue is created on first use before PromptModel.post delivers the event.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakEditorListener extends StatusCallback {
   public final WeakReference editorRef;

   public WeakEditorListener(PromptModel model) {
      this.editorRef = new WeakReference(model);
   }

   @Override
   public final void onComposingText(int code, CharSequence text) {
      if (this.editorRef.get() != null && !((PromptModel)this.editorRef.get()).muted && ((PromptModel)this.editorRef.get()).active) {
         PromptModel model = (PromptModel)this.editorRef.get();
         TextEvent event = new TextEvent(code, text);
         LiveValue events = model.textEvents;
         if (events == null) {
            events = new LiveValue();
            model.textEvents = events;
         }

         PromptModel.post(events, event);
      }
   }

   @Override
   public final void onSelectionChange(ResultEvent event) {
      if (this.editorRef.get() != null && ((PromptModel)this.editorRef.get()).active) {
         // an unknown type (-1) is inferred from the model's flags
         if (event.type == -1) {
            int flags = ((PromptModel)this.editorRef.get()).getFlags();
            int type;
            // For example, flags 0x0003 with credentials not allowed yields type 2, while flags 0
            // or an allowed credential keeps -1.
            if ((flags & 0x7fff) != 0 && !CoreUtils.isCredentialAllowed(flags)) {
               type = 2;
            } else {
               type = -1;
            }

            event = new ResultEvent(event.payload, type);
         }

         PromptModel model = (PromptModel)this.editorRef.get();
         LiveValue events = model.resultEvents;
         if (events == null) {
            events = new LiveValue();
            model.resultEvents = events;
         }

         PromptModel.post(events, event);
      }
   }
}
