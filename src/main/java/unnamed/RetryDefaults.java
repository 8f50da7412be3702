/*
 * Holds one shared RetryPolicy, built once when the class loads.
 */
package unnamed;

public abstract class RetryDefaults
{
    public static final RetryPolicy DEFAULT_POLICY;
    
    static {
        DEFAULT_POLICY = new RetryPolicy(15, BackoffStrategy.DEFAULT, 2);
    }
}
