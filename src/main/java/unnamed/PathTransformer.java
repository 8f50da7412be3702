/*
 * An abstract hook that applies a Matrix to a Path, with a Matrix instance owned by each object.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransformer {
   public final Matrix matrix = new Matrix();

   public abstract void transformPath(Matrix transform, Path path);
}
