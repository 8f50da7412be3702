package unnamed;

/**
 * The dispatcher is fixed once during class initialization and shared process-wide.
 */
public abstract class SharedDefaults {
   public static final TaskDispatcher dispatcher;

   static {
      // Reading the field makes sure the holder class is initialized first.
      DefaultDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
      dispatcher = SharedDispatcher.INSTANCE;
   }
}
