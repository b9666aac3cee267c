/*
 * A deferred frame-range change on an animation drawable: when run, the stored name becomes its
 * minimum frame, maximum frame, or both, as chosen by kind.
 */
package app.anim.ui;

public final class AnimationTask implements Task {
   public final AnimationDrawable owner;
   public final String name;
   public final int kind;

   public AnimationTask(AnimationDrawable owner, String name, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.name = name;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.owner.setMinFrame(this.name);
            return;
         case 1:
            this.owner.setMaxFrame(this.name);
            return;
         // Any kind other than 0 or 1 lands here and sets both bounds from the one name.
         default:
            this.owner.setMinAndMaxFrame(this.name);
            return;
      }
   }
}
