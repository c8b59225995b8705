/*
 * Assembles the ordered, read-only list of Gson TypeAdapterFactory objects for a configuration.
 * Instance fields such as stringMode, numberMode, policy, version and the registered factory lists
 * are read when createAdapters runs. registerFactory therefore only affects lists built
 * afterwards. The static block creates a default instance and builds defaultAdapters from it once,
 * using an empty context and wrapper.
 */
package unnamed;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.TypeAdapter;
import com.google.gson.FieldNamingPolicy;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class TypeAdapterRegistry2 {
    public static final FieldNamingPolicy defaultNaming = FieldNamingPolicy.IDENTITY;
    /**
     * defaultDepth is the value copied into stringMode, and defaultMode the value copied into
     * numberMode.
     */
    public static final int defaultVersion;
    public static final int defaultDepth;
    public static final int defaultMode;
    public static final EventBufferHolder emptyContext;
    public static final AnnotationAdapterFactory emptyWrapper;
    public static final TypeAdapterRegistry2 instance;
    /**
     * A read-only factory list built once, from the shared instance with the empty context and
     * wrapper.
     */
    public static final List defaultAdapters;
    public final ClassExclusionFilter policy;
    public final int version;
    public final HashMap typeCache;
    public final ArrayList adapterFactories;
    public final ArrayList hierarchyFactories;
    public boolean nullSerialization;
    public FieldNamingPolicy fieldNaming;
    public final int stringMode;
    public final int numberMode;
    /**
     * Its contents are copied into the reflective factory each time createAdapters runs.
     */
    public final ArrayDeque pendingReferences;

    public TypeAdapterRegistry2() {
        this.policy = ClassExclusionFilter.INSTANCE;
        this.version = TypeAdapterRegistry2.defaultVersion;
        this.typeCache = new HashMap();
        this.adapterFactories = new ArrayList();
        this.hierarchyFactories = new ArrayList();
        this.nullSerialization = false;
        this.fieldNaming = TypeAdapterRegistry2.defaultNaming;
        this.stringMode = TypeAdapterRegistry2.defaultDepth;
        this.numberMode = TypeAdapterRegistry2.defaultMode;
        this.pendingReferences = new ArrayDeque();
    }

    /**
     * Returns a fixed immutable list for zero or one element, and an unmodifiable array copy
     * otherwise, so later changes to the source never show through. A one-element ArrayDeque is
     * not a List, so its element is read through the iterator.
     */
    public static List toUnmodifiableList(final AbstractCollection collection) {
        if (collection.isEmpty()) {
            return Collections.emptyList();
        }
        if (collection.size() == 1) {
            if (!(collection instanceof List)) {
                return Collections.singletonList(collection.iterator().next());
            }
            return Collections.singletonList(((List)collection).get(0));
        }
        else {
            return Collections.unmodifiableList(Arrays.asList(collection.toArray()));
        }
    }

    /**
     * The list starts with the JSON element and object factories, then the exclusion policy, then
     * the registered factories and then the hierarchy factories. Built-in scalar, atomic, text,
     * number, date, optional and platform factories follow. It ends with arrays, classes, two
     * CollectionMapTypeAdapterFactory variants, the annotation factory, enums and the reflective
     * factory.
     */
    public final List createAdapters(final EventBufferHolder eventBufferHolder, final AnnotationAdapterFactory annotationAdapterFactory) {
        final ArrayList list = new ArrayList();
        list.add(TypeAdapters.JSON_ELEMENT_FACTORY);
        // stringMode 1 reuses the shared default object factory; any other value builds a new
        // factory with that mode.
        list.add((this.stringMode == 1) ? ObjectTypeAdapter.DEFAULT_FACTORY : new ObjectTypeAdapterFactory(this.stringMode));
        list.add(this.policy);
        final ArrayList list2 = this.adapterFactories;
        if (!list2.isEmpty()) {
            final ArrayList list3 = new ArrayList(list2);
            // Reversing a copy leaves the registration order stored in the field unchanged.
            // Factories registered as A then B are added as B, A.
            Collections.reverse(list3);
            list.addAll(list3);
        }
        final ArrayList list4 = this.hierarchyFactories;
        if (!list4.isEmpty()) {
            final ArrayList list5 = new ArrayList(list4);
            Collections.reverse(list5);
            list.addAll(list5);
        }
        final List platformFactories = PlatformAdapters.FACTORIES;
        list.add(TypeAdapters.STRING_FACTORY);
        list.add(TypeAdapters.INTEGER_FACTORY);
        list.add(TypeAdapters.BOOLEAN_FACTORY);
        list.add(TypeAdapters.BYTE_FACTORY);
        list.add(TypeAdapters.SHORT_FACTORY);
        Errors.check(1);
        final LongTypeAdapter longAdapter = TypeAdapters.LONG_ADAPTER;
        Class<Long> longType = long.class;
        // The primitive and boxed long classes share one adapter through ExactTypeAdapterFactory,
        // and double and float are handled the same way.
        list.add(new ExactTypeAdapterFactory(longType, Long.class, longAdapter));
        final FloatingTypeAdapter doubleAdapter = TypeAdapters.DOUBLE_ADAPTER;
        Class<Double> doubleType = double.class;
        list.add(new ExactTypeAdapterFactory(doubleType, Double.class, doubleAdapter));
        final FloatingTypeAdapter floatAdapter = TypeAdapters.FLOAT_ADAPTER;
        Class<Float> floatType = float.class;
        list.add(new ExactTypeAdapterFactory(floatType, Float.class, floatAdapter));
        final DualTypeAdapterFactory numberFactory;
        // numberMode 2 uses the shared default number factory; any other mode wraps a new
        // NumberTypeAdapter.
        if (this.numberMode == 2) {
            numberFactory = NumberTypeAdapter.DEFAULT_FACTORY;
        }
        else {
            numberFactory = new DualTypeAdapterFactory(new NumberTypeAdapter(this.numberMode), (byte)0);
        }
        list.add(numberFactory);
        list.add(TypeAdapters.ATOMIC_INTEGER_FACTORY);
        list.add(TypeAdapters.ATOMIC_BOOLEAN_FACTORY);
        Objects.requireNonNull(longAdapter);
        Class<AtomicLong> atomicLong = AtomicLong.class;
        // AtomicLong and AtomicLongArray adapters are built on the long adapter and made null-safe
        // with Gson's nullSafe, so a null value is handled without reaching the wrapped adapter.
        TypeAdapter atomicLongAdapter = new AtomicLongTypeAdapter(longAdapter, (byte)1).nullSafe();
        list.add(new TypeMatchFactory(atomicLong, atomicLongAdapter, (byte)0));
        Class<AtomicLongArray> atomicLongArray = AtomicLongArray.class;
        TypeAdapter atomicLongArrayAdapter = new AtomicLongTypeAdapter(longAdapter, (byte)0).nullSafe();
        list.add(new TypeMatchFactory(atomicLongArray, atomicLongArrayAdapter, (byte)0));
        list.add(TypeAdapters.ATOMIC_INTEGER_ARRAY_FACTORY);
        list.add(TypeAdapters.CHARACTER_FACTORY);
        list.add(TypeAdapters.STRING_BUILDER_FACTORY);
        list.add(TypeAdapters.STRING_BUFFER_FACTORY);
        list.add(TypeAdapters.BIG_DECIMAL_FACTORY);
        list.add(TypeAdapters.BIG_INTEGER_FACTORY);
        list.add(TypeAdapters.LAZY_NUMBER_FACTORY);
        list.add(TypeAdapters.URL_FACTORY);
        list.add(TypeAdapters.URI_FACTORY);
        list.add(TypeAdapters.UUID_FACTORY);
        list.add(TypeAdapters.CURRENCY_FACTORY);
        list.add(TypeAdapters.LOCALE_FACTORY);
        list.add(TypeAdapters.INET_ADDRESS_FACTORY);
        list.add(TypeAdapters.BIT_SET_FACTORY);
        list.add(DateTypeAdapter.FACTORY);
        list.add(TypeAdapters.CALENDAR_FACTORY);
        TypeAdapterFactory optionalFactory = null;
        // The optional adapters are only added when their class can be loaded and instantiated.
        try {
            final OptionalAdapterHolder holder = OptionalAdapters.HOLDER;
            ((OptionalAdapters) (AdapterSupport) OptionalAdapters.class.getDeclaredConstructor(null).newInstance(null)).getClass();
            optionalFactory = OptionalAdapters.FACTORY;
        }
        catch (final ReflectiveOperationException | LinkageError ignored) {
        }
        if (optionalFactory != null) {
            list.add(optionalFactory);
        }
        list.addAll(PlatformAdapters.FACTORIES);
        list.add(ArrayTypeAdapter.FACTORY);
        list.add(TypeAdapters.CLASS_FACTORY);
        list.add(new CollectionMapTypeAdapterFactory(eventBufferHolder, (byte)0));
        list.add(new CollectionMapTypeAdapterFactory(eventBufferHolder, (byte)1));
        list.add(annotationAdapterFactory);
        list.add(TypeAdapters.ENUM_FACTORY);
        // The reflective factory receives a snapshot of pendingReferences, so later additions to
        // that deque do not reach it.
        list.add(new ReflectiveAdapterFactory(eventBufferHolder, this.version, this.policy, annotationAdapterFactory, toUnmodifiableList(this.pendingReferences)));
        // The list is trimmed and wrapped read-only, so callers can neither reorder nor extend it.
        list.trimToSize();
        return Collections.unmodifiableList(list);
    }

    /**
     * Only lists built by later createAdapters calls include the factory. defaultAdapters is built
     * in the static block and never does.
     */
    public final void registerFactory(final AndroidBundleTypeAdapterFactory obj) {
        this.adapterFactories.add(obj);
    }

    static {
        // The order here matters. The defaults are set first because the constructor reads them,
        // then the empty context and wrapper, and last the instance and its factory list.
        defaultVersion = 1;
        defaultDepth = 1;
        defaultMode = 2;
        emptyContext = new EventBufferHolder(Collections.emptyMap(), Collections.emptyList(), (byte)8, false);
        emptyWrapper = new AnnotationAdapterFactory(TypeAdapterRegistry2.emptyContext);
        instance = new TypeAdapterRegistry2();
        defaultAdapters = TypeAdapterRegistry2.instance.createAdapters(TypeAdapterRegistry2.emptyContext, TypeAdapterRegistry2.emptyWrapper);
    }
}
