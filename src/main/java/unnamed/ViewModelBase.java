/*
 * Abstract base that calls the StatefulModel constructor with two nulls.
 */
package unnamed;

public abstract class ViewModelBase extends StatefulModel {
    protected ViewModelBase() {
        super(null, null);
    }
}
