/*
 * Composable helpers that remember a WebViewNavigator and show a WebView. webView renders a box
 * whose content is a remembered lambda over WebViewContent. webViewWithParams wires back handling,
 * effects and client objects to the current state and navigator before passing a view factory to
 * androidView. Both functions register a WebViewRestarter so the call can be rerun with the same
 * arguments.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.FrameLayout;

public abstract class WebViewComposables {
   static {
      KeyedValue keyedValue = new KeyedValue(2, 5);
      ScaleSpec scaleSpec = new ScaleSpec(1, 25);
      RuntimeHelpers.combine(new KeyedEntry(11, keyedValue), new ScaleEntry(1, scaleSpec));
   }

   public static final WebViewNavigator rememberNavigator(Composer composer) {
      composer.startReplaceGroup(1602323198);
      Object remembered = composer.rememberedValue();
      NoopTelemetry empty = ComposerCompanion.EMPTY;
      // EMPTY marks a slot with nothing stored yet, so the ScopeHolder and its scope are created
      // only on the first composition.
      if(remembered == empty) {
         ScopeHolder holder = new ScopeHolder(ModifierUtils2.createCompositionScope(composer));
         composer.updateRememberedValue(holder);
         remembered = holder;
      }

      CoroutineScope scope = ((ScopeHolder)remembered).scope;
      composer.startReplaceGroup(948350619);
      boolean scopeChanged = composer.changed(scope);
      remembered = composer.rememberedValue();
      // The navigator is recreated whenever the remembered scope changes or no navigator is stored
      // yet, so it is tied to the current scope.
      if(scopeChanged || remembered == empty) {
         remembered = new WebViewNavigator(scope);
         composer.updateRememberedValue(remembered);
      }

      WebViewNavigator navigator = (WebViewNavigator)remembered;
      composer.endGroup(false);
      composer.endGroup(false);
      return navigator;
   }

   public static final void webView(WebViewState state, Modifier modifier, boolean captureBackPresses, WebViewNavigator navigator, Factory onCreated, Factory onDispose, NavigationWebViewClient client, ChromeClient chromeClient, Composer composer, int changed) {
      composer.startRestartGroup(1473276617);
      int stateFlag;
      // Each check sets one of two bits per parameter; for example, modifier adds 32 when it
      // changed and 16 when it did not. These bits are ORed with changed and some fixed bits into
      // dirty.
      if(composer.changed(state)) {
         stateFlag = 4;
      } else {
         stateFlag = 2;
      }

      int modifierFlag;
      if(composer.changed(modifier)) {
         modifierFlag = 32;
      } else {
         modifierFlag = 16;
      }

      int navigatorFlag;
      if(composer.changed(navigator)) {
         navigatorFlag = 2048;
      } else {
         navigatorFlag = 1024;
      }

      int createdFlag;
      if(composer.changedInstance(onCreated)) {
         createdFlag = 16384;
      } else {
         createdFlag = 8192;
      }

      int dirty = changed | stateFlag | modifierFlag | 384 | navigatorFlag | createdFlag | 100663296;
      composer.startDefaults();
      // When bit 0 of changed is set and the defaults are valid, the defaults are skipped.
      // Otherwise captureBackPresses is set to true, whatever the caller passed.
      if((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
         composer.skipToGroupEnd();
      } else {
         captureBackPresses = true;
      }

      composer.endDefaults();
      WebViewContent content = new WebViewContent(state, captureBackPresses, navigator, onCreated, onDispose, client, chromeClient);
      composer.startMovableGroup(Integer.rotateLeft(-1606035789, 1), ModifierUtils.LAMBDA_KEY);
      Object remembered = composer.rememberedValue();
      ComposableLambda lambda;
      // The content lambda is created once inside a movable group and afterwards only updated with
      // fresh WebViewContent, so it stays the same object across recompositions.
      if(remembered == ComposerCompanion.EMPTY) {
         lambda = new ComposableLambda(-1606035789, content, true);
         composer.updateRememberedValue(lambda);
      } else {
         remembered.getClass();
         lambda = (ComposableLambda)remembered;
         lambda.update(content);
      }

      composer.endGroup(false);
      // dirty >> 3 & 14 moves the modifier bits down, turning 32 into 4 and 16 into 2, before 3072
      // is added for renderBox.
      int shifted = dirty >> 3;
      AttributesProcessor.renderBox(modifier, null, lambda, composer, shifted & 14 | 3072);
      RecomposeScope scope = composer.endRestartGroup();
      // When endRestartGroup returns a scope, its block becomes a kind 1 restarter holding these
      // arguments, including captureBackPresses as it stands after the default step.
      if(scope != null) {
         scope.block = new WebViewRestarter(state, modifier, captureBackPresses, navigator, onCreated, onDispose, client, chromeClient, changed, 1);
      }

   }

   public static final void webViewWithParams(WebViewState state, FrameLayout.LayoutParams layoutParams, boolean captureBackPresses, WebViewNavigator navigator, Factory onCreated, Factory onDispose, NavigationWebViewClient client, ChromeClient chromeClient, Composer composer, int changed) {
      composer.startRestartGroup(-1401343589);
      WebView webView = (WebView)state.webView.getValue();
      boolean backEnabled;
      // Back presses are caught only when capturing is on and the navigator reports that it can go
      // back. GoBackAction gets the current WebView, which may be null.
      if(captureBackPresses && ((Boolean)navigator.canGoBack.getValue()).booleanValue()) {
         backEnabled = true;
      } else {
         backEnabled = false;
      }

      GoBackAction goBack = new GoBackAction(5, webView);
      ViewInterop.backHandler(backEnabled, goBack, composer, 0);
      // The group is opened even when there is no WebView yet, so the group structure stays the
      // same across compositions. The two effects are keyed on the view together with the
      // navigator and with the state.
      composer.startReplaceGroup(1370706283);
      if(webView != null) {
         ModifierUtils2.launchedEffect(webView, navigator, new NavigatorHandler(navigator, webView, null, 0), composer);
         ModifierUtils2.launchedEffect(webView, state, new StateHandler(state, webView, null, 8), composer);
      }

      composer.endGroup(false);
      // Each getClass call fails fast on null. After it, the clients are pointed at this
      // composition's state and navigator, and this reassignment happens on every run.
      client.getClass();
      client.state = state;
      navigator.getClass();
      client.navigator = navigator;
      chromeClient.getClass();
      chromeClient.state = state;
      WebViewFactory factory = new WebViewFactory(onCreated, layoutParams, state, chromeClient, client);
      composer.startReplaceGroup(1370708191);
      boolean disposeChanged = composer.changedInstance(onDispose);
      Object remembered = composer.rememberedValue();
      // The release callback is rebuilt only when a different onDispose instance arrives.
      if(disposeChanged || remembered == ComposerCompanion.EMPTY) {
         remembered = new ReleaseCallback(onDispose, 3);
         composer.updateRememberedValue(remembered);
      }

      Factory onRelease = (Factory)remembered;
      composer.endGroup(false);
      // The view is placed with EmptyModifier; layoutParams reaches the view only through
      // WebViewFactory.
      ViewInterop.androidView(factory, EmptyModifier.INSTANCE, onRelease, null, composer, 48);
      RecomposeScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new WebViewRestarter(state, layoutParams, captureBackPresses, navigator, onCreated, onDispose, client, chromeClient, changed, 0);
      }

   }
}
