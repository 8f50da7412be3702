/*
 * Bundles several unrelated helpers into one class whose five untyped Object slots take their
 * meaning from the constructor used. They cover a JSON value persisted under a storage key, an
 * HTTP request and API client builder, a binder that forwards to a module builder, a lazily
 * created view model, a failure-aware subscriber list with a generation counter, cursor
 * positioning over a text Layout with a per-paragraph Bidi cache, and a named-value map that
 * pushes updates to holders. Each method casts the slots to the types its own setup stored, so a
 * method is only meaningful on an instance built for it. The subscriber methods synchronize on
 * subject, and subscribe, drain and fail share the packed counter in handler.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.Layout;
import android.text.TextUtils;

import com.squareup.moshi.JsonAdapter;

import ir.dorravo.internal.MetrixMoshi;
import ir.dorravo.internal.MetrixStorage;
import ir.dorravo.internal.PersistedItem;
import ir.dorravo.internal.log.Mlog;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class PendingRequestStore implements Binder, PersistedItem, Tagged {
   /**
    * These slots are shared by every setup. For example, key holds a storage key, an HTTP method,
    * a ParsedUrl base URL, a recorded failure, a TokenState, a Producer or a list of paragraph end
    * offsets, depending on the constructor.
    */
   public Object handler;
   public Object target;
   public Object store;
   public Object subject;
   public Object key;

   /**
    * Sets up a persisted value. get and set use adapter when one is given, and otherwise build one
    * from type through the storage. defaultValue is what get returns when nothing usable is
    * stored.
    */
   public PendingRequestStore(MetrixStorage storage, String key, Object defaultValue, JsonAdapter adapter, Class type) {
      this.store = storage;
      this.key = key;
      this.subject = defaultValue;
      this.handler = adapter;
      this.target = type;
   }

   public PendingRequestStore() {
   }

   /**
    * Kind 9 prepares a request builder with empty tags, method GET and a header builder. Kind 10
    * creates two empty lists that build reads as converters and call adapters. Any other kind is
    * the subscriber setup: a lock object, a counter starting at 0 and two buffers that drain
    * swaps.
    */
   public PendingRequestStore(int kind) {
      switch (kind) {
         case 9:
            this.store = EmptyTagMap.INSTANCE;
            this.key = "GET";
            this.handler = new HeaderBuilder(19);
            break;
         case 10:
            this.handler = new ArrayList();
            this.target = new ArrayList();
            break;
         default:
            this.subject = new Object();
            this.handler = new StateCounter(0);
            this.target = new ItemBuffer();
            this.store = new ItemBuffer();
      }
   }

   /**
    * Sets up the binder. subject is the owner that the Binder methods forward to, and store holds
    * a callback bound to this instance and the registry. getClass rejects a null registry with
    * NullPointerException.
    */
   public PendingRequestStore(StoreOwner owner, Registry registry, Tagged tagged) {
      registry.getClass();
      this.subject = owner;
      this.key = registry;
      this.handler = tagged;
      this.target = tagged;
      this.store = new RegistryCallback(this, registry);
   }

   /**
    * The initial map is copied, so later setAndNotify calls never write to the caller's map. key,
    * handler and target start as empty maps.
    */
   public PendingRequestStore(Map map) {
      map.getClass();
      this.subject = new LinkedHashMap(map);
      this.key = new LinkedHashMap();
      this.handler = new LinkedHashMap();
      this.target = new LinkedHashMap();
      this.store = new BoundCallback(4, this);
   }

   /**
    * Converters collect in handler and call adapters in target. build copies both lists, so
    * additions made after build do not reach an existing client.
    */
   public void addPair(Codec codec, Class type) {
      ((ArrayList)this.handler).add(new ValuePair(codec, type));
   }

   public void addTypedPair(TypedCodec codec, Class type) {
      ((ArrayList)this.target).add(new ValuePair(codec, type));
   }

   /**
    * Appends without removing earlier values of the same name, unlike setHeader, which replaces
    * them.
    */
   public void addHeader(String name, String value) {
      name.getClass();
      value.getClass();
      ((HeaderBuilder)this.handler).add(name, value);
   }

   /**
    * Commits the builder held in key first, then registers, under the type key, a holder for the
    * single element taken from the list in store.
    */
   @Override
   public void commit() {
      ((ModuleBuilder)this.key).commit();
      ModuleBuilder builder = (ModuleBuilder)this.handler;
      TypeKey typeKey = (TypeKey)this.target;
      ElementHolder holder = new ElementHolder((Element)ListHelpers.toSingle((ArrayList)this.store));
      ((HashMap)builder.entries).put(typeKey, holder);
   }

   @Override
   public void delete() {
      ((MetrixStorage)this.store).remove((String)this.key);
   }

   /**
    * Reads the pending dirty value first, then falls back to getString for the key. With neither
    * present, the default is returned without touching any adapter.
    */
   @Override
   public Object get() {
      String key = (String)this.key;
      MetrixStorage storage = (MetrixStorage)this.store;
      Object defaultValue = this.subject;

      try {
         Object dirty = storage.getDirtyValues().get(key);
         String json;
         if (dirty instanceof String) {
            json = (String)dirty;
         } else {
            json = null;
         }

         if (json == null) {
            json = storage.b.getString(key, (String)null);
            if (json == null) {
               return defaultValue;
            }
         }

         // Without an explicit adapter, a lenient one is made for target's class. If there is no
         // class either, the stored text is ignored and the default returned.
         JsonAdapter adapter = (JsonAdapter)this.handler;
         if (adapter == null) {
            MetrixMoshi moshi = storage.a;
            Class type = (Class)this.target;
            if (type == null) {
               return defaultValue;
            }

            adapter = moshi.adapter(type).lenient();
         }

         // A JSON null decodes to null, which also yields the default. Any parse or storage
         // exception is logged and yields the default too, so exceptions inside this block never
         // reach the caller.
         Object value = adapter.fromJson(json);
         if (value != null) {
            return value;
         }

         return defaultValue;
      } catch (Exception e) {
         Mlog.INSTANCE.error("Utils", e);
         return defaultValue;
      }
   }

   /**
    * Needs a base URL from setBaseUrl. The call client in subject and the callback executor in
    * store fall back to a new client and the platform default when unset.
    */
   public ApiClient build() {
      ArrayList converters = (ArrayList)this.handler;
      ApiClient result;
      if ((ParsedUrl)this.key != null) {
         CallClient client = (CallClient)this.subject;
         if (client == null) {
            client = new CallClient();
         }

         Executor executor = (ExecutorService)this.store;
         if (executor == null) {
            executor = PlatformDefaults.executor;
         }

         NoopInstrument instrument = PlatformDefaults.instrument;
         ArrayList adapterSource = (ArrayList)this.target;
         // Call adapters list the user's adapters first, followed by the platform defaults for the
         // chosen executor.
         ArrayList adapters = new ArrayList(adapterSource);
         List defaultAdapters = instrument.defaultCallAdapters(executor);
         adapters.addAll(defaultAdapters);
         List defaultConverters = instrument.defaultConverters();
         int size = defaultConverters.size();
         // Converters go built-in first, then the user's, then the platform defaults. For example,
         // 2 user converters and 3 defaults give capacity 2 + 1 + 3 = 6.
         int capacity = converters.size() + 1 + size;
         ArrayList allConverters = new ArrayList(capacity);
         allConverters.add(new DefaultConverter(0));
         allConverters.addAll(converters);
         allConverters.addAll(defaultConverters);
         ParsedUrl baseUrl = (ParsedUrl)this.key;
         // Both lists are wrapped as unmodifiable, so the client's converter and adapter order is
         // fixed once built.
         List converterList = DesugarCollections.unmodifiableList(allConverters);
         List adapterList = DesugarCollections.unmodifiableList(adapters);
         defaultAdapters.size();
         result = new ApiClient();
         result.serviceCache = new ConcurrentHashMap();
         result.callClient = client;
         result.baseUrl = baseUrl;
         result.converters = converterList;
         result.callAdapters = adapterList;
         result.callbackExecutor = executor;
      } else {
         // Reached when setBaseUrl was never called or did not accept its URL.
         Assertions.throwIllegalState("Base URL required.");
         result = null;
      }

      return result;
   }

   /**
    * This and the other Binder overrides forward unchanged to the owner that the three-argument
    * constructor stored in subject.
    */
   @Override
   public Binder scope(Scope scope, TypeKey typeKey) {
      return ((ModuleBuilder)this.subject).scope(scope, typeKey);
   }

   @Override
   public LookupResult lookup(TypeKey typeKey) {
      return ((ModuleBuilder)this.subject).lookup(typeKey);
   }

   /**
    * Tags are keyed by the class reference for type, and the map returned by plus replaces store.
    */
   public void putTyped(Class type, Object value) {
      type.getClass();
      ClassRef ref = ClassLookup.provider.forClass(type);
      this.store = ((TagMap)this.store).plus(ref, value);
   }

   public void setBaseUrl(String url) {
      UrlBuilder builder = new UrlBuilder();
      builder.parse((ParsedUrl)null, url);
      ParsedUrl parsed = builder.build();
      ArrayList segments = parsed.pathSegments;
      // Accepts only a URL whose last path segment is empty, meaning it ends in /. On success, key
      // holds the parsed URL that build requires.
      if ("".equals(segments.get(segments.size() - 1))) {
         this.key = parsed;
      } else {
         ExceptionThrowers.throwIllegalArgumentWithObject(parsed, "baseUrl must end in /: ");
      }

   }

   public void setCacheControl(CachePolicy policy) {
      policy.getClass();
      String value = policy.toString();
      // A policy whose text is empty removes every Cache-Control header instead of sending an
      // empty one.
      if (value.length() == 0) {
         ((HeaderBuilder)this.handler).removeAll("Cache-Control");
      } else {
         this.setHeader("Cache-Control", value);
      }

   }

   public void setHeader(String name, String value) {
      value.getClass();
      HeaderBuilder headers = (HeaderBuilder)this.handler;
      headers.getClass();
      FontResourceParser.checkHeaderName(name);
      FontResourceParser.checkHeaderValue(value, name);
      // Removing first makes this a replace: after setHeader only the new value remains for that
      // name, whereas addHeader would keep older ones.
      headers.removeAll(name);
      FontResourceParser.addHeaderLenient(headers, name, value);
   }

   /**
    * Checks that the method and body go together before storing anything. For example, (GET, null)
    * is stored, (POST, null) fails as needing a body, and a body paired with a method that
    * permitsBody rejects also fails. Nothing is stored on failure.
    */
   public void setMethod(String method, RequestPayload body) {
      method.getClass();
      if (method.length() > 0) {
         if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("QUERY") || method.equals("REPORT")) {
               ArgumentChecks.fail(ThreadChecker.concat("method ", method, " must have a request body."));
               return;
            }
         } else if (!MethodRules.permitsBody(method)) {
            ArgumentChecks.fail(ThreadChecker.concat("method ", method, " must not have a request body."));
            return;
         }

         this.key = method;
         this.target = body;
         return;
      }

      Assertions.throwIllegalArgument("method.isEmpty() == true");
   }

   @Override
   public void registerHandler(TypeKey typeKey, KeyHandler keyHandler) {
      ((ModuleBuilder)this.subject).registerHandler(typeKey, keyHandler);
   }

   @Override
   public void registerLink(TypeKey typeKey, Scope scope, TypeKey linked) {
      ((ModuleBuilder)this.subject).registerLink(typeKey, scope, linked);
   }

   @Override
   public void savePair(TypeKey typeKey, Object value) {
      ((ModuleBuilder)this.subject).savePair(typeKey, value);
   }

   public void setUrl(String url) {
      url.getClass();
      if (StringHelpers.startsWith(url, "ws:", true)) {
         url = "http:" + url.substring(3);
      } else if (StringHelpers.startsWith(url, "wss:", true)) {
         url = "https:" + url.substring(4);
      }

      UrlBuilder builder = new UrlBuilder();
      builder.parse((ParsedUrl)null, url);
      this.subject = builder.build();
   }

   /**
    * Creates the view model on the first call and caches it in store, so later calls return the
    * same instance without consulting the producers again.
    */
   @Override
   public Object getValue() {
      ModelInstance instance = (ModelInstance)this.store;
      if (instance == null) {
         ModelStore modelStore = ((Producer)this.key).owner.store();
         ModelFactory factory = ((Producer)this.handler).owner.factory();
         ModelExtras extras = ((Producer)this.target).owner.extras();
         LoggerWrapper provider = new LoggerWrapper(modelStore, factory, extras);
         ClassRef modelClass = (ClassRef)this.subject;
         modelClass.getClass();
         String name = modelClass.getQualifiedName();
         if (name != null) {
            // The key is the default-key prefix plus the qualified class name, so distinct classes
            // get distinct entries. Local and anonymous classes have no qualified name and are
            // rejected.
            return this.store = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name);
         }

         Assertions.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
         return null;
      }

      return instance;
   }

   @Override
   public Object getValue(Object thisRef, PropertyRef property) {
      return PersistedItem.a.a(this, property);
   }

   /**
    * Unlike in get, the adapter built from target is not lenient. With neither an adapter nor a
    * class, the value is dropped silently.
    */
   @Override
   public void set(Object value) {
      MetrixStorage storage = (MetrixStorage)this.store;

      try {
         JsonAdapter adapter = (JsonAdapter)this.handler;
         if (adapter == null) {
            MetrixMoshi moshi = storage.a;
            Class type = (Class)this.target;
            if (type == null) {
               return;
            }

            adapter = moshi.adapter(type);
         }

         String json = adapter.toJson(value);
         String key = (String)this.key;
         // Rejects a null JSON string with NullPointerException, which the catch below logs like
         // any other failure.
         json.getClass();
         storage.putString(key, json);
      } catch (Exception e) {
         Mlog.INSTANCE.error("Utils", e);
      }

   }

   @Override
   public void setValue(Object thisRef, PropertyRef property, Object value) {
      PersistedItem.a.a(this, property, value);
   }

   /**
    * Calls checkState on the TokenState in key, then reads the installation-id flag from the
    * application's meta-data. Flag 128 is PackageManager.GET_META_DATA.
    */
   public boolean readInstallationIdFlag() {
      TokenState state = (TokenState)this.key;
      state.checkState();
      Context context = state.context;

      try {
         PackageManager packageManager = context.getPackageManager();
         if (packageManager != null) {
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), 128);
            BaseBundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey("firebase_messaging_installation_id_enabled")) {
               return info.metaData.getBoolean("firebase_messaging_installation_id_enabled");
            }
         }
      } catch (PackageManager.NameNotFoundException e) {
      }

      // Missing meta-data, a missing key, no package manager or an unknown package all give false.
      return false;
   }

   /**
    * Adds a failure listener. If an error was already recorded, the listener gets it at once, an
    * empty registration comes back and action is not run.
    */
   public Registration subscribe(FailureListener observer, StartAction action) {
      IntBox generation = new IntBox();
      generation.value = -1;
      boolean first;
      synchronized(this.subject) {
         Throwable cause = (Throwable)this.key;
         if (cause != null) {
            observer.onFailure(cause);
            return EmptyRegistration.INSTANCE;
         }

         AtomicInteger state = (StateCounter)this.handler;
         int current;
         int next;
         // The compare-and-set loop raises the count without losing concurrent increments. From 0
         // it gives 1, the first subscriber of generation 0; right after a drain, from 1 << 27
         // (134217728) it gives 134217729, the first subscriber of generation 1.
         do {
            current = state.get();
            next = current + 1;
         } while(!state.compareAndSet(current, next));

         // The low 27 bits count subscribers, the next 4 bits hold the generation.
         first = (0x7ffffff & next) == 1;
         generation.value = next >>> 27 & 0xf;
         ((ItemBuffer)this.target).add(observer);
      }

      // The start action runs outside the lock, and only for the first subscriber of a generation.
      // If it throws, the error goes to fail, which notifies the listeners registered at that
      // point.
      if (first) {
         try {
            action.invoke();
         } catch (Throwable e) {
            this.fail(e);
         }
      }

      // The registration carries the generation captured above, along with the observer and this
      // store.
      return new CallbackRegistration(new JobHandle(observer, this, generation, 0));
   }

   // Steps back over trailing whitespace; U+2007 (figure space) is not treated as whitespace.
   public int findNonWhitespaceBackward(int end, int start) {
      // Returns the position just past the last non-whitespace char in [start, end), or start if
      // all are whitespace. For example, text "ab  " with end 4 and start 0 returns 2.
      for(; end > start; --end) {
         char ch = ((Layout)this.subject).getText().charAt(end - 1);
         // Here, whitespace means space, newline, U+1680, the range 8192 to 8202 as judged by
         // compare, U+205F and U+3000.
         if (ch != ' ' && ch != '\n' && ch != '\u1680' && (TelemetryRecordBuilder.compare(ch, 8192) < 0 || TelemetryRecordBuilder.compare(ch, 8202) > 0 || ch == '\u2007') && ch != '\u205f' && ch != '\u3000') {
            return end;
         }
      }

      return end;
   }

   /**
    * Hands each buffered item to fn while holding the lock, so fn must not wait on another thread
    * that takes this lock. The drained buffer is then cleared and becomes the spare.
    */
   public void drain(ItemAction fn) {
      synchronized(this.subject) {
         // Swap the active and spare buffers, then start a new generation.
         ItemBuffer list = (ItemBuffer)this.target;
         this.target = (ItemBuffer)this.store;
         this.store = list;
         AtomicInteger state = (StateCounter)this.handler;
         int current;
         do {
            current = state.get();
         } while(!state.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));

         int size = list.size;

         for(int index = 0; index < size; ++index) {
            fn.invoke(list.get(index));
         }

         list.clear();
      }
   }

   /**
    * Records only the first error: later calls find key already set and do nothing. From then on,
    * subscribe reports that stored error directly.
    */
   public void fail(Throwable error) {
      synchronized(this.subject) {
         if ((Throwable)this.key == null) {
            this.key = error;
            ItemBuffer list = (ItemBuffer)this.target;
            Object[] items = list.items;
            int size = list.size;

            // Listeners are called while the lock is held and then removed, and the counter moves
            // to a new generation with a zero count, as in drain.
            for(int index = 0; index < size; ++index) {
               ((FailureListener)items[index]).onFailure(error);
            }

            ((ItemBuffer)this.target).clear();
            AtomicInteger state = (StateCounter)this.handler;
            int current;
            do {
               current = state.get();
            } while(!state.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
         }
      }
   }

   /**
    * Offsets past the line end are clamped to it, so a position after the line's content is
    * measured at the line end.
    */
   public float getHorizontalPosition(int offset, boolean primary) {
      Layout layout = (Layout)this.subject;
      int line = layout.getLineForOffset(offset);
      if (offset > layout.getLineEnd(line)) {
         offset = layout.getLineEnd(line);
      }

      return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
   }

   /**
    * Gives the x position for a cursor at offset. Non-upstream offsets, offsets inside a line and
    * the text's first and last offsets use the plain measurement. Only an upstream offset on a
    * line boundary goes through the Bidi run logic below.
    */
   public float getOffsetForCursor(int offset, boolean primary, boolean upstream) {
      Layout layout = (Layout)this.subject;
      if (!upstream) {
         return this.getHorizontalPosition(offset, primary);
      }

      int line = BitUtils.getLineForOffset(layout, offset, upstream);
      int lineStart = layout.getLineStart(line);
      int lineEnd = layout.getLineEnd(line);
      if (offset != lineStart && offset != lineEnd) {
         return this.getHorizontalPosition(offset, primary);
      }

      if (offset == 0 || offset == layout.getText().length()) {
         return this.getHorizontalPosition(offset, primary);
      }

      ArrayList paragraphEnds = (ArrayList)this.key;
      // key holds ascending paragraph end offsets, and a negative result is read as an insertion
      // point. With ends [5, 12], offset 7 gives paragraph 1, and offset 5, found at index 0, also
      // gives paragraph 1.
      int searchIndex = ListSearch.binarySearch(paragraphEnds, offset);
      int paragraph;
      if (searchIndex < 0) {
         paragraph = -(searchIndex + 1);
      } else {
         paragraph = searchIndex + 1;
      }

      // An upstream offset equal to the previous paragraph's end belongs to that paragraph, so
      // offset 5 above moves back to paragraph 0.
      if (upstream && paragraph > 0) {
         int previous = paragraph - 1;
         if (offset == ((Number)paragraphEnds.get(previous)).intValue()) {
            paragraph = previous;
         }
      }

      boolean rtl;
      // A paragraph direction of -1 is Layout.DIR_RIGHT_TO_LEFT.
      if (layout.getParagraphDirection(layout.getLineForOffset(this.paragraphStart(paragraph))) == -1) {
         rtl = true;
      } else {
         rtl = false;
      }

      // The line's runs are bounded by visibleEnd, so trailing whitespace is left out of the
      // line's Bidi.
      int visibleEnd = this.findNonWhitespaceBackward(lineEnd, lineStart);
      int start = this.paragraphStart(paragraph);
      int lineStartInParagraph = lineStart - start;
      int lineEndInParagraph = visibleEnd - start;
      Layout paragraphLayout = (Layout)this.subject;
      ArrayList ends = (ArrayList)this.key;
      ArrayList bidis = (ArrayList)this.handler;
      boolean[] cached = (boolean[])this.target;
      Bidi paragraphBidi;
      // target flags the paragraphs already analyzed, and handler stores their Bidi. A stored null
      // means the paragraph needs no reordering, because it has no bidi text or only one run.
      if (cached[paragraph]) {
         paragraphBidi = (Bidi)bidis.get(paragraph);
      } else {
         int from;
         if (paragraph == 0) {
            from = 0;
         } else {
            from = ((Number)ends.get(paragraph - 1)).intValue();
         }

         int to = ((Number)ends.get(paragraph)).intValue();
         int length = to - from;
         char[] buffer = (char[])this.store;
         // store keeps a spare char buffer, which is reused when long enough; otherwise a larger
         // one is allocated.
         if (buffer == null || buffer.length < length) {
            buffer = new char[length];
         }

         TextUtils.getChars(paragraphLayout.getText(), from, to, buffer, 0);
         if (Bidi.requiresBidi(buffer, 0, length)) {
            // Flag 1 is Bidi.DIRECTION_RIGHT_TO_LEFT and 0 is Bidi.DIRECTION_LEFT_TO_RIGHT, chosen
            // from the layout's paragraph direction.
            int flags = paragraphLayout.getParagraphDirection(paragraphLayout.getLineForOffset(this.paragraphStart(paragraph))) == -1 ? 1 : 0;
            paragraphBidi = new Bidi(buffer, 0, null, 0, length, flags);
            if (paragraphBidi.getRunCount() == 1) {
               paragraphBidi = null;
            }
         } else {
            paragraphBidi = null;
         }

         bidis.set(paragraph, paragraphBidi);
         cached[paragraph] = true;
         // When a Bidi is kept, the spare slot is cleared if it held the buffer just used, and
         // otherwise keeps the older buffer. With no Bidi, the buffer just used stays as the
         // spare.
         if (paragraphBidi != null) {
            char[] stored = (char[])this.store;
            if (buffer == stored) {
               buffer = null;
            } else {
               buffer = stored;
            }
         }

         this.store = buffer;
      }

      // The line Bidi spans the line's offsets within the paragraph, and its run bounds are
      // shifted by lineStart back to text offsets.
      Bidi lineBidi = paragraphBidi != null ? paragraphBidi.createLineBidi(lineStartInParagraph, lineEndInParagraph) : null;
      boolean left = true;
      // Only a line with several runs needs the visual run order; a single run or a missing Bidi
      // falls through to the edge logic at the end.
      if (lineBidi != null && lineBidi.getRunCount() != 1) {
         int runCount = lineBidi.getRunCount();
         BidiRun[] runs = new BidiRun[runCount];

         for(int run = 0; run < runCount; ++run) {
            // Odd embedding levels mark right-to-left runs.
            runs[run] = new BidiRun(lineBidi.getRunStart(run) + lineStart, lineBidi.getRunLimit(run) + lineStart, lineBidi.getRunLevel(run) % 2 == 1);
         }

         int levelCount = lineBidi.getRunCount();
         byte[] levels = new byte[levelCount];

         for(int run = 0; run < levelCount; ++run) {
            levels[run] = (byte)lineBidi.getRunLevel(run);
         }

         // Afterwards, runs is in visual left-to-right order, so index 0 is the leftmost run.
         Bidi.reorderVisually(levels, 0, runs, 0, runCount);
         // At the line start, the run beginning at offset is located. Depending on primary and
         // that run's direction, the cursor goes to a line edge or to the start of the
         // neighbouring visual run.
         if (offset == lineStart) {
            int index = 0;

            while(true) {
               if (index >= runCount) {
                  index = -1;
                  break;
               }

               if (runs[index].start == offset) {
                  break;
               }

               ++index;
            }

            BidiRun found = runs[index];
            // For the primary cursor the direction always flips; for the secondary cursor it flips
            // only when it matches the run's direction.
            if (primary || rtl == found.isRtl) {
               rtl = !rtl;
            }

            if (index == 0 && rtl) {
               return layout.getLineLeft(line);
            }

            if (index == runCount - 1 && !rtl) {
               return layout.getLineRight(line);
            }

            if (rtl) {
               return layout.getPrimaryHorizontal(runs[index - 1].start);
            }

            return layout.getPrimaryHorizontal(runs[index + 1].start);
         }

         // Offsets in trailing whitespace step back to the last visible char so that they match a
         // run end.
         int runEnd = offset > visibleEnd ? this.findNonWhitespaceBackward(offset, lineStart) : offset;
         int index = 0;

         while(true) {
            if (index >= runCount) {
               index = -1;
               break;
            }

            if (runs[index].end == runEnd) {
               break;
            }

            ++index;
         }

         BidiRun found = runs[index];
         // Here the flip applies only to the secondary cursor, and only when the run's direction
         // differs from the paragraph's.
         if (!primary && rtl != found.isRtl) {
            rtl = !rtl;
         }

         if (index == 0 && rtl) {
            return layout.getLineLeft(line);
         }

         if (index == runCount - 1 && !rtl) {
            return layout.getLineRight(line);
         }

         if (rtl) {
            return layout.getPrimaryHorizontal(runs[index - 1].end);
         }

         return layout.getPrimaryHorizontal(runs[index + 1].end);
      }

      // With a single visual run, the choice is just an edge. For example, the primary cursor in
      // an LTR paragraph flips rtl to true, so an offset at the line start returns getLineLeft and
      // one at the line end returns getLineRight.
      boolean rtlCharAt = layout.isRtlCharAt(lineStart);
      if (primary || rtl == rtlCharAt) {
         rtl = !rtl;
      }

      if (offset == lineStart) {
         left = rtl;
      } else if (rtl) {
         left = false;
      }

      if (left) {
         return layout.getLineLeft(line);
      }

      return layout.getLineRight(line);
   }

   /**
    * Paragraph 0 starts at 0 and each later paragraph at the previous one's end; with ends [5,
    * 12], paragraph 1 starts at 5.
    */
   public int paragraphStart(int paragraph) {
      return paragraph == 0 ? 0 : ((Number)((ArrayList)this.key).get(paragraph - 1)).intValue();
   }

   /**
    * Stores the value under name in the copied map, then pushes it to the holder registered under
    * that name in handler and to the one in target, skipping either when absent. A null name
    * throws NullPointerException.
    */
   public void setAndNotify(Object value, String name) {
      name.getClass();
      ((LinkedHashMap)this.subject).put(name, value);
      StateHolder holder = (StateHolder)((LinkedHashMap)this.handler).get(name);
      if (holder != null) {
         holder.update(value);
      }

      holder = (StateHolder)((LinkedHashMap)this.target).get(name);
      if (holder != null) {
         holder.update(value);
      }
   }
}
