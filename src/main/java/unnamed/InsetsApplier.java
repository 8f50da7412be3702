/*
 * Inset builder that writes one inset type into the wrapped builder after converting both the type
 * and the values to their platform forms.
 */
package unnamed;

public class InsetsApplier extends InsetsBuilderBase {
   @Override
   public void applyInsets(int type, InsetValues insets) {
      this.builder.setInsets(InsetsTypes.toPlatformType(type), insets.toPlatformInsets());
   }

   public InsetsApplier() {
   }

   public InsetsApplier(InsetsSnapshot snapshot) {
      super(snapshot);
   }
}
