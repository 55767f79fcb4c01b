/*
 * Lets one object stand in for either a ResourceDelegate or a ContextDelegate, forwarding
 * getTarget and resolve to whichever one kind selects.
 */
package unnamed;

public final class DualDelegate implements Lookup, ContextResult {
   /**
    * 0 means delegate must be a ResourceDelegate and any other value means a ContextDelegate; if
    * the two do not match, the first call fails with ClassCastException.
    */
   public final byte kind;
   public final Object delegate;

   public DualDelegate(Object delegate, byte kind) {
      super();
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Resource getTarget() {
      byte kind = this.kind;
      Object delegate = this.delegate;
      switch(kind) {
         case 0:
            return ((ResourceDelegate)delegate).target;
         default:
            return ((ContextDelegate)delegate).target;
      }
   }

   @Override
   public final Object resolve(String name, Callback callback, ResolveOptions options) {
      byte kind = this.kind;
      Object delegate = this.delegate;
      switch(kind) {
         case 0:
            return ((ResourceDelegate)delegate).resolve(name, callback, options);
         default:
            return ((ContextDelegate)delegate).resolve(name, callback, options);
      }
   }
}
