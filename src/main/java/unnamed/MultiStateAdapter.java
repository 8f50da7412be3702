/*
 * A single adapter that implements many unrelated callback and builder interfaces over one shared
 * delegate field, with the int kind recording which delegate the chosen constructor stored. Most
 * methods cast delegate to the one type they expect, so a caller must only invoke the methods that
 * match the delegate it supplied; a mismatch makes the cast throw ClassCastException. The int
 * constructor builds its own delegate (a counter, slot vector, encoder buffer, linked map or
 * combined message-info factory), while the other constructors wrap a value passed in, such as
 * shared preferences, a content provider client, bucket boundaries or an emoji helper. As a span
 * builder it discards links and attributes and only tracks a parent span context in delegate,
 * which startSpan resolves lazily.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.Log;
import android.view.MenuItem;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.common.ConnectionResult;
import com.zalvitro.data.model.PendingEvent;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.SpanBuilder;
import io.opentelemetry.api.trace.SpanContext;

import j$.time.Instant;
import j$.util.Objects;
import j$.util.Optional;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class MultiStateAdapter implements ConnectionReporter, MenuHoverCallback, DecayAnimator, SpanBuilder, ProviderQuery, ExemplarSource, ClassDataFinder, ResultCallback, BucketIndexer, ProfileInstallCallback, StreamEncoder, ValueLookup, ResponseCallback, AnnotationVisitor {
    // Fallback used when the descriptor-based factory cannot be loaded.
    public static final BasicInfoFactory EMPTY_INFO_FACTORY = new BasicInfoFactory(1);
    /**
     * Fixed by each constructor; writeProfile, reset, addAllItems and size branch on it, treating
     * 21 as the compact buffer and nearly every other value as the extended one (reset also skips
     * 17).
     */
    public final int kind;
    /**
     * Not final: setNoParent, setParent and startSpan overwrite it with a SpanContext, so in
     * span-builder use it holds the parent context, or null until startSpan resolves one.
     */
    public Object delegate;

    /**
     * Kinds 3, 20, 21, 23 and 24 get fresh state, kind 9 leaves delegate null, and every other
     * number falls to the default branch and gets the combined factory.
     */
    public MultiStateAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.delegate = new AtomicInteger(0);
                return;
            case 9:
                return;
            case 20: {
                // A new Java array, so SlotVector starts with 16 null slots.
                VectorSlot[] slots = new VectorSlot[16];
                this.delegate = new SlotVector(slots);
                return;
            }
            case 21:
                this.delegate = new CompactEncoderBuffer();
                return;
            case 23:
                this.delegate = new ExtendedEncoderBuffer();
                return;
            case 24:
                this.delegate = new LinkedHashMap<>();
                return;
            default: {
                // Combines the generated factory with the descriptor-based one when it is on the classpath.
                ProtobufRuntime runtime = ProtobufRuntime.INSTANCE;
                InfoFactory descriptorFactory;
                // Looked up reflectively so the class need not be present; any exception, whether
                // the class is missing or getInstance fails, falls back to EMPTY_INFO_FACTORY
                // instead of failing construction.
                try {
                    descriptorFactory = (InfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    descriptorFactory = EMPTY_INFO_FACTORY;
                }
                // The generated factory is placed first and the descriptor-based (or fallback) one
                // second.
                InfoFactory[] factories = {BasicInfoFactory.GENERATED, descriptorFactory};
                CombinedInfoFactory combined = new CombinedInfoFactory();
                combined.factories = factories;
                Charset utf8 = ProtoCharsets.UTF_8;
                this.delegate = combined;
                return;
            }
        }
    }

    /**
     * Requires delegate to be the double[] of boundaries stored by the List constructor; the cells
     * argument is ignored and the index comes from BucketBoundaries.findBucketIndex, as in the
     * double overload below.
     */
    @Override
    public int findIndex(BucketCell[] cells, long value) {
        return BucketBoundaries.findBucketIndex((double[]) this.delegate, value);
    }

    @Override
    public int findIndexByValue(BucketCell[] cells, double value) {
        return BucketBoundaries.findBucketIndex((double[]) this.delegate, value);
    }

    private void noOp() {
    }

    /**
     * Only messages posted with transitionState as their token are removed, which matches the
     * token postDelayedCallback uses, so a pending hover runnable for that menu is dropped.
     */
    @Override
    public void cancelPending(MenuModel transitionState, MenuItem menuItem) {
        ((CascadingPopup) this.delegate).hoverHandler.removeCallbacksAndMessages(transitionState);
    }

    /**
     * Finds the position of currentState in showingMenus and posts a HoverRunnable 200 ms later
     * carrying the menu shown after it. Example: with three showing menus and currentState at
     * index 1, nextInfo is the entry at index 2; at index 2 nextInfo is null.
     */
    @Override
    public void postDelayedCallback(MenuModel currentState, MenuItemModel menuItem) {
        CascadingPopup popup = (CascadingPopup) this.delegate;
        // A null token removes every pending callback and message on the handler, not just those
        // for one menu.
        popup.hoverHandler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.showingMenus;
        Iterator it = arrayList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (currentState == ((ShowingMenuInfo) it.next()).menu) {
                break;
            } else {
                i++;
            }
        }
        // currentState is not among the showing menus, so nothing is posted.
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        ShowingMenuInfo nextInfo = i2 < arrayList.size() ? (ShowingMenuInfo) arrayList.get(i2) : null;
        // The currentState token lets cancelPending remove this runnable before it runs; the
        // deadline uses uptimeMillis because postAtTime measures on that clock.
        popup.hoverHandler.postAtTime(new HoverRunnable(this, nextInfo, menuItem, currentState, 0), currentState, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Kind 4; requireNonNull makes a null client fail here rather than at the first connection
     * result.
     */
    public MultiStateAdapter(GmsClientBase delegate) {
        this.kind = 4;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    public MultiStateAdapter(SharedPreferences prefs) {
        this.kind = 26;
        this.delegate = prefs;
    }

    /**
     * When the result's b field is 0 it requests the remote service with the client's scopes;
     * otherwise the result goes to the failed-listener wrapper's listener if one is set, and is
     * dropped when none is.
     */
    @Override
    public void onConnectionResult(ConnectionResult connectionResult) {
        GmsClientBase client = (GmsClientBase) this.delegate;
        if (connectionResult.b == 0) {
            client.getRemoteService(null, ((GmsClient) client).scopes);
        } else {
            FailedListenerWrapper failedListener = client.failedListener;
            if (failedListener != null) {
                ((ConnectionFailedHandler) failedListener.listener).onConnectionFailed(connectionResult);
            }
        }
    }

    /**
     * These navigation and event callbacks ignore their arguments.
     */
    @Override
    public void onRouteChanged(Name destId, ClassId invocation, Name targetDestId) {
    }

    @Override
    public void onNavigate(Name destId, ClassLiteral node) {
    }

    @Override
    public void onEvent(Name eventType, Object params) {
    }

    /**
     * A null client, which acquireUnstableContentProviderClient returns when no provider serves
     * the URI, is skipped; otherwise it is released.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Results are matched to launch records in first-in first-out order via pollFirst, and the
     * record is consumed even when its fragment is no longer active, in which case only a warning
     * is logged.
     */
    @Override
    public void deliverActivityResult(Object result) {
        ActivityResultValue resultValue = (ActivityResultValue) result;
        FragmentHost host = (FragmentHost) this.delegate;
        LaunchedFragmentInfo info = (LaunchedFragmentInfo) host.launchedFragments.pollFirst();
        if (info == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String str = info.who;
        int i = info.requestCode;
        HostedFragment fragment = host.fragmentStore.findActiveFragment(str);
        if (fragment != null) {
            fragment.onActivityResult(i, resultValue.resultCode, resultValue.data);
        } else {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
        }
    }

    /**
     * Wraps the inner lookup's result so a missing value comes back as an empty Optional rather
     * than null.
     */
    @Override
    public Object get(Object key) {
        LookupKey lookupKey = (LookupKey) key;
        return Optional.ofNullable(((ValueLookup) this.delegate).get(lookupKey));
    }

    /**
     * Writes the buffer's count with StreamIo.writeInt ahead of the buffered bytes; kind 21 uses
     * the compact buffer and any other kind the extended one.
     */
    @Override
    public void writeProfile(FileOutputStream fileOutputStream) throws IOException {
        switch (this.kind) {
            case 21 -> {
                CompactEncoderBuffer buffer = (CompactEncoderBuffer) this.delegate;
                StreamIo.writeInt(buffer.count, fileOutputStream);
                buffer.writeTo(fileOutputStream);
            }
            default -> {
                ExtendedEncoderBuffer buffer = (ExtendedEncoderBuffer) this.delegate;
                StreamIo.writeInt(buffer.count, fileOutputStream);
                buffer.writeTo(fileOutputStream);
            }
        }
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps the code to a name for the log; codes 6, 7 and 8 log as errors with exception attached,
     * so exception must then be a Throwable or null, and all others log at debug level. An
     * unlisted code such as 9 logs an empty message. Every code is passed on to the receiver.
     */
    @Override
    public void onResultCode(int resultCode, Object exception) {
        String message = "";
        switch (resultCode) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, (Throwable) exception);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(resultCode);
    }

    /**
     * Wraps the inner source's counting recorder in a DelegatingWrapper built with 16;
     * createWrapper below does the same with 9.
     */
    @Override
    public ExemplarRecorder createCountingWrapper() {
        return new DelegatingWrapper(16, ((ExemplarSource) this.delegate).createCountingWrapper());
    }

    @Override
    public ExemplarCollector createWrapper() {
        return new DelegatingWrapper(9, ((ExemplarSource) this.delegate).createWrapper());
    }

    /**
     * Kind 2; the helper built here is what setEnabled later reaches into.
     */
    public MultiStateAdapter(EditTextView editText) {
        this.kind = 2;
        this.delegate = new EmojiEditHelper(editText);
    }

    /**
     * Its only effect is the cast and the getClass call, so it throws ClassCastException for a
     * non-StartupComponent delegate and NullPointerException for null.
     */
    public void ensureInitialized() {
        ((StartupComponent) this.delegate).getClass();
    }

    /**
     * Reads the pending.events preference and parses it as a List of PendingEvent; a missing key,
     * any parse exception or a null parse result all give EmptyList.INSTANCE, so callers never
     * receive null.
     */
    public List loadPendingEvents() {
        List list = null;
        String string = ((SharedPreferences) this.delegate).getString("pending.events", null);
        if (string != null) {
            try {
                ParameterizedListType param = SharedUtils.parameterizedType(List.class, PendingEvent.class);
                JsonBuilder builder = new JsonBuilder();
                builder.add(new JsonAdapterFactory(0));
                list = (List) new com.squareup.moshi.d(builder).c(param, AnnotationSets.EMPTY, null).fromJson(string);
            } catch (Exception unused) {
            }
            if (list != null) {
                return list;
            }
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public AnnotationVisitor findSubNode(ClassId path, Name name) {
        return null;
    }

    /**
     * Builds the binary class name: the nested relative name is $-separated and the package prefix
     * is dropped for the root package. Example: package a.b with relative name Outer.Inner gives
     * a.b.Outer$Inner. forName with false loads without running static initialisers; a missing
     * class or a null BinaryClass yields null.
     */
    public ClassLookupResult loadClass(ClassId name, ClassReadRequest readRequest) {
        String str;
        String replace = name.relativeName().asString().replace('.', '$');
        if (name.packageName().isRoot()) {
            str = replace;
        } else {
            str = name.packageName() + "." + replace;
        }
        Class cls = null;
        try {
            cls = Class.forName(str, false, (ClassLoader) this.delegate);
        } catch (ClassNotFoundException unused) {
        }
        if (cls != null) {
            BinaryClass binaryClass = BinaryClassFactory.create(cls);
            if (binaryClass != null) {
                return new ClassLookupResult(20, binaryClass);
            }
        }
        return null;
    }

    /**
     * Only an argument named "b" gets an ArrayArgumentCollector; any other name returns null.
     */
    @Override
    public ArrayVisitor resolveRoute(Name name) {
        if ("b".equals(name.asString())) {
            return new ArrayArgumentCollector(this, 2);
        }
        return null;
    }

    /**
     * Nested classes recurse outward: the outer class's descriptor is resolved first and this
     * class is looked up by simple name in its inner-classes scope. Top-level classes are looked
     * up in the first package fragment for the parent of the qualified name. A failure at any step
     * returns null.
     */
    public ClassDescriptorNode resolveClassDescriptor(JavaClassRef javaClass) {
        ClassifierScope scope;
        QualifiedName fqName = javaClass.fqName();
        Class clazz = javaClass.klass;
        Class declaringClass = clazz.getDeclaringClass();
        JavaClassRef outerClass = declaringClass != null ? new JavaClassRef(declaringClass) : null;
        if (outerClass != null) {
            ClassDescriptorNode outerDescriptor = resolveClassDescriptor(outerClass);
            Classifier classifier = null;
            if (outerDescriptor != null) {
                scope = outerDescriptor.innerClassesScope();
            } else {
                scope = null;
            }
            if (scope != null) {
                classifier = scope.findClassifier(Name.identifier(clazz.getSimpleName()), 19);
            }
            // A classifier of any other type also yields null.
            if (classifier instanceof ClassDescriptorNode) {
                return (ClassDescriptorNode) classifier;
            }
            return null;
        }
        JavaPackageFragment firstFragment = (JavaPackageFragment) CollectionsKt.firstOrNull(CollectionConversions.asList(((JavaPackageProvider) this.delegate).getPackageFragments(fqName.parent())));
        if (firstFragment != null) {
            JavaPackageScope packageScope = firstFragment.components.packageScope;
            return packageScope.findClassifierByJavaClass(Name.identifier(clazz.getSimpleName()), javaClass);
        }
        return null;
    }

    /**
     * Resumes the continuation once on every path: a successful response with a body resumes with
     * the body, a successful one with a null body resumes with a NullBodyException naming the
     * service method, and an unsuccessful status resumes with an HttpStatusException.
     */
    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        ResumableContinuation r = (ResumableContinuation) this.delegate;
        if (response.raw.successful) {
            Object obj = response.body;
            if (obj != null) {
                r.resumeWith(obj);
                return;
            }
            HttpRequest t = call.request();
            t.getClass();
            KotlinClassRef invocationClass = Reflection.factory.getOrCreateKotlinClass(ServiceInvocation.class);
            // Expects the request to carry a ServiceInvocation tag; without one the cast returns
            // null and reading invocation.service throws NullPointerException.
            Object tag = ResultKt.javaObjectType(invocationClass).cast(t.tags.getTag(invocationClass));
            ServiceInvocation invocation = (ServiceInvocation) tag;
            Class service = invocation.service;
            Method method = invocation.method;
            NullBodyException npe = new NullBodyException("Response from " + service.getName() + "." + method.getName() + " was null but response body type was declared as non-null");
            r.resumeWith(new ResultFailure(npe));
            return;
        }
        HttpStatusException exception = new HttpStatusException(response);
        r.resumeWith(new ResultFailure(exception));
    }

    /**
     * The throwable is handed to the continuation as a ResultFailure rather than thrown.
     */
    @Override
    public void onFailure(ApiCall call, Throwable throwable) {
        ResumableContinuation r = (ResumableContinuation) this.delegate;
        r.resumeWith(new ResultFailure(throwable));
    }

    /**
     * Stores any delegate with a caller-chosen kind; both must agree with the methods the caller
     * later invokes.
     */
    public MultiStateAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Serialises events to JSON and stores them under pending.events with apply, which writes
     * asynchronously; if serialisation throws, the stored value is left as it was.
     */
    public void savePendingEvents(ArrayList events) {
        String str = null;
        try {
            JsonBuilder builder = new JsonBuilder();
            builder.add(new JsonAdapterFactory(0));
            str = new com.squareup.moshi.d(builder).a(List.class).toJson(events);
        } catch (Exception unused) {
        }
        if (str != null) {
            ((SharedPreferences) this.delegate).edit().putString("pending.events", str).apply();
        }
    }

    /**
     * Links, attributes and kinds are discarded; these setters only return this so calls can keep
     * chaining.
     */
    @Override
    public SpanBuilder addLink(SpanContext spanContext) {
        return this;
    }

    @Override
    public SpanBuilder addLink(SpanContext spanContext, Attributes attributes) {
        return this;
    }

    @Override
    public SpanBuilder setAllAttributes(Attributes attributes) {
        return this;
    }

    @Override
    public SpanBuilder setAttribute(AttributeKey attributeKey, int i) {
        return this;
    }

    @Override
    public SpanBuilder setAttribute(AttributeKey attributeKey, Object obj) {
        return this;
    }

    @Override
    public SpanBuilder setAttribute(String str, double d) {
        return this;
    }

    @Override
    public SpanBuilder setAttribute(String str, long j) {
        return this;
    }

    @Override
    public SpanBuilder setAttribute(String str, String str2) {
        return this;
    }

    @Override
    public SpanBuilder setAttribute(String str, boolean z) {
        return this;
    }

    /**
     * Replaces any parent with invalidSpanContext; startSpan consults the current context only
     * when delegate is null.
     */
    @Override
    public SpanBuilder setNoParent() {
        this.delegate = ImmutableValues.invalidSpanContext;
        return this;
    }

    /**
     * Kind 17; converts the list into the double[] that findIndex and findIndexByValue search.
     */
    public MultiStateAdapter(List boundaries) {
        this.kind = 17;
        this.delegate = BucketBoundaries.toBoundaryArray(boundaries);
    }

    /**
     * A null context is logged and ignored, keeping any earlier parent; otherwise the span context
     * of the span in traceContext becomes the parent.
     */
    @Override
    public SpanBuilder setParent(TraceContext traceContext) {
        if (traceContext == null) {
            NullArgumentLogger.logNullParam(SpanBuilder.class, "setParent", "context");
            return this;
        }
        this.delegate = SpanUtil.fromContext(traceContext).getSpanContext();
        return this;
    }

    /**
     * Kind 8; the flag is wrapped in a BooleanState inside a StateHolder.
     */
    public MultiStateAdapter(boolean hasFinishedAnimation) {
        this.kind = 8;
        this.delegate = new StateHolder(new BooleanState(hasFinishedAnimation));
    }

    @Override
    public SpanBuilder setSpanKind(TraceSpanKind spanKind) {
        return this;
    }

    /**
     * Handled by SpanUtil with this builder; the (long, TimeUnit) overload below discards its
     * arguments.
     */
    @Override
    public SpanBuilder setStartTimestamp(Instant startTimestamp) {
        return SpanUtil.setStartTimestamp(this, startTimestamp);
    }

    @Override
    public SpanBuilder setStartTimestamp(long j, TimeUnit timeUnit) {
        return this;
    }

    /**
     * With no parent set, takes the span from the current context, or SpanDefaults.INVALID when
     * there is none, and caches its context in delegate so later calls reuse it without another
     * lookup.
     */
    @Override
    public Span startSpan() {
        SpanContext spanContext = (SpanContext) this.delegate;
        if (spanContext == null) {
            Span span = (Span) ((DefaultTraceContext) ThreadChecker.current()).get(ContextKeys.SPAN_KEY);
            if (span == null) {
                span = SpanDefaults.INVALID;
            }
            spanContext = span.getSpanContext();
            this.delegate = spanContext;
        }
        return SpanUtil.wrap(spanContext);
    }

    /**
     * Number key listeners and already-wrapped listeners come back unchanged, null stays null, and
     * anything else is wrapped once in an EmojiAwareKeyListener, so repeated calls never nest
     * wrappers.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            if (!(keyListener instanceof EmojiAwareKeyListener)) {
                if (keyListener != null) {
                    if (!(keyListener instanceof NumberKeyListener)) {
                        return new EmojiAwareKeyListener(keyListener);
                    }
                } else {
                    return null;
                }
            }
            return keyListener;
        }
        return keyListener;
    }

    /**
     * Does nothing when the state is unchanged. On a change, any registered init callback is
     * removed from the registry, the flag is updated, and enabling reprocesses the text for the
     * registry's current load state.
     */
    public void setEnabled(boolean isEnabled) {
        EmojiWatcher watcher = (EmojiWatcher) ((EmojiEditHelperImpl) ((EmojiEditHelper) this.delegate).impl).textWatcher;
        if (watcher.enabled != isEnabled) {
            EmojiInitCallback callback = watcher.initCallback;
            if (callback != null) {
                EmojiRegistry registry = EmojiRegistry.get();
                registry.getClass();
                ResultKt.checkNotNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock reentrantReadWriteLock = registry.initLock;
                // The write lock guards initCallbacks; unlock is in finally so an exception cannot
                // leave the lock held.
                reentrantReadWriteLock.writeLock().lock();
                try {
                    registry.initCallbacks.remove(callback);
                } finally {
                    reentrantReadWriteLock.writeLock().unlock();
                }
            }
            watcher.enabled = isEnabled;
            if (isEnabled) {
                EmojiWatcher.processOnEnable(watcher.editText, EmojiRegistry.get().getLoadState());
            }
        }
    }

    public MultiStateAdapter(ProviderListener listener, String packageName, String magicGmsCoreVersion) {
        this.kind = 12;
        this.delegate = listener;
    }

    /**
     * Kind 17 does nothing; kind 21 clears the compact buffer and any other kind the extended one.
     */
    @Override
    public void reset() {
        switch (this.kind) {
            case 17:
                return;
            case 21:
                ((CompactEncoderBuffer) this.delegate).buffer.clear();
                return;
            default:
                ((ExtendedEncoderBuffer) this.delegate).buffer.clear();
                return;
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    @Override
    public StreamEncoder addAllItems(Collection vector) {
        switch (this.kind) {
            case 21:
                ((CompactEncoderBuffer) this.delegate).addAll(vector);
                break;
            default:
                ((ExtendedEncoderBuffer) this.delegate).addAll(vector);
                break;
        }
        return this;
    }

    /**
     * Reports the buffer's count field, the same value writeProfile writes ahead of the data.
     */
    @Override
    public int size() {
        switch (this.kind) {
            case 21:
                return ((CompactEncoderBuffer) this.delegate).count;
            default:
                return ((ExtendedEncoderBuffer) this.delegate).count;
        }
    }

    /**
     * Kind 15; the client can be null when no provider serves contentUri, which close and
     * queryProvider both check for.
     */
    public MultiStateAdapter(Uri contentUri, Context context) {
        this.kind = 15;
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(contentUri);
    }

    /**
     * graph.getClass throws on null before anything is stored. The graph is put under the fixed
     * key root; if a different graph was already there it reports an error and returns without
     * visiting children, while re-putting the same instance is accepted and recursion continues
     * into each child.
     */
    public void registerGraph(NavGraphNode graph) {
        graph.getClass();
        NavGraphNode previous = (NavGraphNode) ((LinkedHashMap) this.delegate).put("root", graph);
        if (previous != null && previous != graph) {
            NavErrors.reportError("Registering multiple navigation graphs with same route ('root') is not allowed.");
            return;
        }
        for (NavGraphNode child : (List<NavGraphNode>) graph.children) {
            registerGraph(child);
        }
    }

    public MultiStateAdapter(ViewTheme animationViewTheme) {
        this.kind = 13;
        this.delegate = new ThemeWrapper(animationViewTheme);
    }

    /**
     * Starts a decay from obj with a state built from obj2 and the delegate's DecaySpec; the
     * suspension marker is returned as is so the coroutine can suspend, and any other result is
     * cast to AnimationOutcome.
     */
    @Override
    public Object animateValue(ValueHolder2 animation, Float obj, Float obj2, EditCallback animationSpec, CoroutineStep continuation) {
        float floatValue = obj.floatValue();
        float floatValue2 = obj2.floatValue();
        Object d = SharedUtils.animateDecay(animation, floatValue, TypeUtils.createState(0.0f, floatValue2, 28), (DecaySpec) this.delegate, animationSpec, continuation);
        return d == CoroutineSingletons.COROUTINE_SUSPENDED ? d : (AnimationOutcome) d;
    }

    /**
     * Returns null when no client was acquired or the call throws RemoteException, which is
     * logged; the selection is fixed to "query = ?", so selectionArgs fill its single placeholder.
     */
    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Collects the fragments for the class's package and asks each deserialized one in turn,
     * returning the first non-null class data; other fragment types are skipped, and null means
     * none matched.
     */
    @Override
    public ClassData findMatchingLink(ClassId data) {
        PackageFragmentSource fragmentSource = (PackageFragmentSource) this.delegate;
        QualifiedName itemId = data.packageName();
        ArrayList symbols = new ArrayList();
        fragmentSource.collectFragments(itemId, symbols);
        Iterator it = symbols.iterator();
        while (it.hasNext()) {
            PackageFragment fragment = (PackageFragment) it.next();
            if (fragment instanceof DeserializedPackageFragment) {
                ClassData s = ((DeserializedPackageFragment) fragment).classDataFinder.findMatchingLink(data);
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }
}
