/*
 * Builds a new object on every get call from three injected providers. kind 0 builds a
 * ServiceBundle, and any other kind builds an IdentityManager. The providers are queried on each
 * call, not at construction.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements ValueProvider {
   public final int kind;
   public final ValueProvider firstProvider;
   public final ValueProvider secondProvider;
   public final ValueProvider thirdProvider;

   public ProviderFactory(ValueProvider firstProvider, ValueProvider secondProvider, ValueProvider thirdProvider, int kind) {
      this.kind = kind;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   @Override
   public final Object get() {
      Object result;
      switch(this.kind) {
         case 0:
            Context context = (Context)this.firstProvider.get();
            SettingsUseCase settings = (SettingsUseCase)this.secondProvider.get();
            // Kind 0 needs thirdProvider to be a PersistentStorageProvider; otherwise the cast
            // throws ClassCastException.
            PersistentStorage storage = (PersistentStorage)((PersistentStorageProvider)this.thirdProvider).get();
            result = new ServiceBundle(context, settings, storage, 18);
            break;
         default:
            // Both IdSource objects are created fresh on each call. This path needs all three
            // providers to be the concrete provider types cast below.
            IdSource firstSource = new IdSource(3);
            IdSource secondSource = new IdSource(1);
            AppInfoService appInfo = (AppInfoService)((AppInfoServiceProvider)this.firstProvider).get();
            SettingsStore settingsStore = (SettingsStore)((SettingsStoreProvider)this.secondProvider).get();
            UserIdStorage userIdStorage = (UserIdStorage)((UserIdStorageProvider)this.thirdProvider).get();
            result = new IdentityManager(firstSource, secondSource, appInfo, settingsStore, userIdStorage);
      }

      return result;
   }
}
