/*
 * Static helpers that wrap RxJava Single chains with error reporting, retry, thread switching and
 * view-model callbacks, alongside byte escaping, lenient string formatting, Bundle reads and
 * writes, script method calls and deep-link URL building. The Single helpers only assemble
 * operators, so nothing runs until the caller subscribes. Several take a trailing int mask in the
 * Kotlin default-argument style, where a set bit replaces the matching argument with a default
 * before the null checks run. Instances also act as an OkHttp CookieJar that never stores or sends
 * cookies, and as a Gson ObjectConstructor that yields empty TreeSets.
 */
package app.support;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import app.callbacks.CallbackAdapter;

import app.error.ErrorHandler;
import app.session.ErrorListener;
import app.velnera.handlers.CancelRunnable;
import app.velnera.handlers.EmptyCallbackAction;
import app.velnera.handlers.ErrorDropHandler;
import app.velnera.handlers.ErrorRetryFunction;
import app.velnera.handlers.GlobalErrorConsumer;
import app.velnera.handlers.IgnoreErrorHandler;
import app.velnera.handlers.LoadingStateConsumer;
import app.velnera.handlers.MultiActionRunnable;
import app.velnera.handlers.SetFlagRunnable;
import app.velnera.handlers.VelneRaHandler;
import app.velnera.handlers.TopUpLoadErrorHandler;
import app.velnera.handlers.TopUpLoadSuccessHandler;
import app.velnera.handlers.UnitAction;
import app.velnera.handlers.ViewModelErrorConsumer;
import app.velnera.handlers.ViewModelStateConsumer;

import okio.ByteString;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import com.google.gson.internal.ObjectConstructor;

import androidx.core.view.ViewCompat;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleDoOnDispose;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import l5.i9_2;

import q5.l2_2;
import q5.m2_2;
import q5.n2_2;

import hu.ixvoza.apps.myvodafone.R;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.Symbol;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import script.FunctionArgs;
import script.PropertyRef;
import script.ScriptFunction;
import script.ScriptObject;
import script.ScriptValue;

import scripting.ScriptContext;

import kotlin.text.StringsKt;

import kotlin.Pair;

import viewmodel.BaseViewModel2;


public class AppUtils implements CookieJar, l2_2, ObjectConstructor {
    /**
     * The two framework size attributes come first, then the card attributes. A TypedArray
     * obtained with this array reports values by position in it, so reordering entries changes
     * which index holds which attribute.
     */
    public static final int[] cardViewAttributes = new int[]{android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop};
    public static ScheduledExecutorService executor;
    public static AppUtils instance;
    /**
     * A unique marker object, meant to be compared by identity rather than by value.
     */
    public static final Object conditionFalse = new Symbol("CONDITION_FALSE");
    /**
     * Two separate shared instances, so reference comparison can tell them apart.
     */
    public static final AppUtils primary = new AppUtils();
    public static final AppUtils secondary = new AppUtils();

    /**
     * The listener sees each error through a doOnError step, and the error still travels
     * downstream afterwards. Only the listener is null-checked here, not the source.
     */
    public static final Single withAuthErrorHandler(Single source, ErrorListener errorListener) {
        Intrinsics.checkNotNullParameter(errorListener, "authErrorHandler");
        return new SingleDoOnError<>(source, new CallbackAdapter(errorListener, 11));
    }

    /**
     * Each failure is first passed to GlobalErrorConsumer, and only then does retryWhen with
     * ErrorRetryFunction decide whether to resubscribe, so every failed attempt is reported before
     * the retry decision. For example, mask 2 swaps in IgnoreErrorHandler.INSTANCE, and mask 0
     * uses onError, which must be non-null or the check below throws.
     */
    public static Single withGlobalErrorHandler(Single source, ErrorHandler errorHandler, Function1 onError, int mask) {
        Function1 onErrorAction;
        // With bit 2 of the mask clear, the onError argument is used as given.
        if ((mask & 2) != 0) {
            onErrorAction = IgnoreErrorHandler.INSTANCE;
        } else {
            onErrorAction = onError;
        }
        Intrinsics.checkNotNullParameter(errorHandler, "globalErrorUtil");
        Intrinsics.checkNotNullParameter(onErrorAction, "onError");
        return new SingleDoOnError<>(source, new GlobalErrorConsumer(errorHandler, onErrorAction, 1)).retryWhen(new ErrorRetryFunction(errorHandler, 1));
    }

    /**
     * Same chain as withGlobalErrorHandler, except for the default action (ErrorDropHandler) and
     * the consumer variant (10).
     */
    public static Single withErrorHandler(Single source, ErrorHandler errorHandler, Function1 onError, int mask) {
        Function1 onErrorAction;
        // As in withGlobalErrorHandler, a clear bit 2 keeps the onError argument.
        if ((mask & 2) != 0) {
            onErrorAction = ErrorDropHandler.INSTANCE;
        } else {
            onErrorAction = onError;
        }
        Intrinsics.checkNotNullParameter(errorHandler, "globalErrorUtil");
        Intrinsics.checkNotNullParameter(onErrorAction, "onError");
        return new SingleDoOnError<>(source, new GlobalErrorConsumer(errorHandler, onErrorAction, 10)).retryWhen(new ErrorRetryFunction(errorHandler, 1));
    }

    /**
     * subscribeOn moves subscription and upstream work onto the io pool, and observeOn delivers
     * success and error to the Android main thread. Downstream operators added by the caller
     * therefore run on the main thread.
     */
    public static final Single applySchedulers(Single source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Scheduler ioScheduler = Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        SingleSubscribeOn subscribed = new SingleSubscribeOn<>(source, ioScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        return new SingleObserveOn<>(subscribed, mainScheduler);
    }

    /**
     * Any type other than 0 or 1, for example 5, falls back to a rounded corner, the same as 0.
     */
    public static CornerTreatment createStrategy(int type) {
        if (type == 0) {
            return new RoundedCornerTreatment();
        }
        if (type == 1) {
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    /**
     * Kotlin default-argument bridge. Bit 2 swaps pathParams for an empty map and bit 4 swaps
     * args. With mask 6 both are empty, so the result is just the config path with its trailing
     * slash and query removed.
     */
    public static String buildDeepLink$default(AppUtils target, String deepLinkConfigPath, Map pathParams, Map args, int mask) {
        return target.buildDeepLink(deepLinkConfigPath, (mask & 2) != 0 ? MapsKt.emptyMap() : pathParams, (mask & 4) != 0 ? MapsKt.emptyMap() : args);
    }

    // Escapes the bytes as a C-style literal; other non-printable bytes become three-digit octal escapes.
    public static String escapeBytes(ByteString bytes) {
        // Capacity is one char per byte, which is exact when every byte is printable. Escapes make
        // the builder grow.
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int index = 0; index < bytes.size(); index++) {
            byte value = bytes.getByte(index);
            // 34, 39 and 92 are the ASCII double quote, single quote and backslash. Each gets a
            // backslash escape so the output can sit inside either kind of quoted literal.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                builder.append("\\a");
                                break;
                            case 8:
                                builder.append("\\b");
                                break;
                            case 9:
                                builder.append("\\t");
                                break;
                            case 10:
                                builder.append("\\n");
                                break;
                            case 11:
                                builder.append("\\v");
                                break;
                            case 12:
                                builder.append("\\f");
                                break;
                            case 13:
                                builder.append("\\r");
                                break;
                            default:
                                // Only printable ASCII from space to tilde is copied as is. Bytes
                                // above 127 are negative in Java and land in the octal branch.
                                if (value >= 32 && value <= 126) {
                                    builder.append((char) value);
                                    break;
                                }
                                // The masks keep exactly three octal digits even though the signed
                                // byte is sign-extended by >>>. For example, byte 0xFF (-1) gives
                                // digits 3, 7, 7, which is "\377", and byte 0 gives "\000".
                                builder.append('\\');
                                builder.append((char) ((value >>> 6 & 3) + 48));
                                builder.append((char) ((value >>> 3 & 7) + 48));
                                builder.append((char) ((value & 7) + 48));
                                break;
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    // Replaces each "%s" with the next argument; arguments left over are appended in brackets.
    public static String lenientFormat(String template, Object... args) {
        // String.valueOf turns a null template into the text "null" instead of throwing.
        String text = String.valueOf(template);
        int argIndex = 0;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // Arguments are stringified in place, so the caller's array is overwritten with
            // Strings.
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // When toString throws, the argument is shown as ClassName@hexIdentityHash.
                    // The failure is logged at WARNING and replaced by "<ClassName@hash threw
                    // ExceptionClass>", so formatting itself never fails.
                    String className = arg.getClass().getName();
                    String hash = Integer.toHexString(System.identityHashCode(arg));
                    int nameLength = className.length() + 1;
                    int capacity = String.valueOf(hash).length() + nameLength;
                    String objectToString = new StringBuilder(capacity).append(className).append('@').append(hash).toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String description = String.valueOf(objectToString);
                    logger.log(level,
                            description.length() != 0 ? "Exception during lenientFormat for ".concat(description)
                            : new String("Exception during lenientFormat for "), e);
                    String exceptionName = e.getClass().getName();
                    int baseLength = String.valueOf(objectToString).length() + 9;
                    int resultLength = exceptionName.length() + baseLength;
                    arg = new StringBuilder(resultLength).append("<").append(objectToString).append(" threw ").append(exceptionName).append(">")
                            .toString();
                }
            }
            args[i] = arg;
        }
        int length = text.length();
        // The initial capacity allows about 16 chars per argument. It is only a sizing hint.
        int builderCapacity = args.length * 16 + length;
        StringBuilder builder = new StringBuilder(builderCapacity);
        int start = 0;
        for (; argIndex < args.length; argIndex++) {
            // Placeholders are searched from just past the previous one. The loop ends when either
            // the arguments or the "%s" markers run out. For example, ("a %s b %s", 1) gives "a 1
            // b %s".
            int placeholder = text.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(text, start, placeholder);
            builder.append(args[argIndex]);
            start = placeholder + 2;
        }
        builder.append(text, start, text.length());
        // Unused arguments are appended rather than dropped. For example, ("x %s", 1, 2, 3) gives
        // "x 1 [2, 3]".
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static final boolean permitsRequestBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        // The match is exact and case-sensitive: "get" or "DELETE" both return true, and only
        // "GET" and "HEAD" return false.
        return !Intrinsics.areEqual(method, "GET") && !Intrinsics.areEqual(method, "HEAD");
    }

    public static void setShadowAlpha(View view, float alpha) {
        MaterialShapeDrawable shadowDrawable;
        Drawable background = view.getBackground();
        // Only a MaterialShapeDrawable background is touched; any other background, or none, leaves the
        // view unchanged.
        if (!(background instanceof MaterialShapeDrawable) || (shadowDrawable = (MaterialShapeDrawable) background) == null) {
            return;
        }
        // The given value is applied as the drawable's elevation.
        shadowDrawable.setElevation(alpha);
    }

    public static void updateElevationOffset(View view, MaterialShapeDrawable shadowDrawable) {
        // Nothing is done unless the elevation overlay is enabled.
        if (!shadowDrawable.isElevationOverlayEnabled()) {
            return;
        }
        // The view's own elevation is excluded. Ancestors are summed until the first parent that
        // is not a View, such as the view root. For example, parents at 2 and 4 give 6, and a
        // detached view with no parent gives 0.
        ViewParent parent = view.getParent();
        float elevation = 0.0f;
        while (parent instanceof View) {
            View parentView = (View) parent;
            elevation += ViewCompat.getElevation(parentView);
            parent = parent.getParent();
        }
        shadowDrawable.setParentAbsoluteElevation(elevation);
    }

    /**
     * The view model is updated on success, on subscribe and on error. The dispose hook runs
     * MultiActionRunnable with the cancel action, which RxJava triggers only when the subscriber
     * disposes, not when the Single succeeds or fails.
     */
    public static Single bindViewModel(Single source, BaseViewModel2 baseViewModel2, Function0 doOnCancel, int mask) {
        Function0 cancelAction;
        // Bit 2 selects the default cancel action; otherwise the doOnCancel argument is used.
        if ((mask & 2) != 0) {
            cancelAction = EmptyCallbackAction.INSTANCE;
        } else {
            cancelAction = doOnCancel;
        }
        Intrinsics.checkNotNullParameter(baseViewModel2, "viewModel");
        Intrinsics.checkNotNullParameter(cancelAction, "doOnCancel");
        SingleDoOnSuccess onNext = new SingleDoOnSuccess<>(source, new ViewModelStateConsumer(baseViewModel2, 1));
        SingleDoOnSubscribe onSubscribe = new SingleDoOnSubscribe<>(onNext, new LoadingStateConsumer(baseViewModel2, 1));
        SingleDoOnError onError = new SingleDoOnError<>(onSubscribe, new ViewModelErrorConsumer(baseViewModel2, 0));
        return new SingleDoOnDispose<>(onError, new MultiActionRunnable(baseViewModel2, cancelAction, 0));
    }

    /**
     * Unlike bindViewModel, this chain has no success hook. Only subscribe, error and dispose
     * reach the view model, and the dispose step runs CancelRunnable with the chosen action.
     */
    public static Single bindViewModelCancel(Single source, BaseViewModel2 baseViewModel2, Function0 doOnCancel, int mask) {
        Function0 cancelAction;
        // Bit 2 selects the default cancel action; otherwise the doOnCancel argument is used.
        if ((mask & 2) != 0) {
            cancelAction = UnitAction.INSTANCE;
        } else {
            cancelAction = doOnCancel;
        }
        Intrinsics.checkNotNullParameter(baseViewModel2, "viewModel");
        Intrinsics.checkNotNullParameter(cancelAction, "doOnCancel");
        SingleDoOnSubscribe onSubscribe = new SingleDoOnSubscribe<>(source, new ViewModelErrorConsumer(baseViewModel2, 1));
        SingleDoOnError onError = new SingleDoOnError<>(onSubscribe, new ViewModelStateConsumer(baseViewModel2, 2));
        return new SingleDoOnDispose<>(onError, new CancelRunnable(baseViewModel2, cancelAction, 1));
    }

    /**
     * By default notifyLoading is true and silent is false. The same silent flag goes to all four
     * handlers, so the success, subscribe, error and dispose steps all share one setting.
     */
    public static Single bindViewModelFlags(Single source, BaseViewModel2 baseViewModel2, boolean notifyLoading, boolean silent, int mask) {
        if ((mask & 2) != 0) {
            notifyLoading = true;
        }
        if ((mask & 4) != 0) {
            silent = false;
        }
        Intrinsics.checkNotNullParameter(baseViewModel2, "viewModel");
        SingleDoOnSuccess onNext = new SingleDoOnSuccess<>(source, new TopUpLoadSuccessHandler(baseViewModel2, notifyLoading, silent));
        SingleDoOnSubscribe onSubscribe = new SingleDoOnSubscribe<>(onNext, new VelneRaHandler(baseViewModel2, silent, 0));
        SingleDoOnError onError = new SingleDoOnError<>(onSubscribe, new TopUpLoadErrorHandler(baseViewModel2, silent));
        return new SingleDoOnDispose<>(onError, new SetFlagRunnable(baseViewModel2, silent));
    }

    // Maps a zero-based index to its one-based value, defaulting to 1.
    public static int valueOfIndex(int index) {
        // Indexes 0, 1 and 2 map to 1, 2 and 3. Anything else, such as -1 or 7, drops out of the
        // loop and gets 1.
        int[] values = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            int value = values[i];
            if (value == 0) {
                throw null;
            }
            if (value - 1 == index) {
                return value;
            }
        }
        return 1;
    }

    /**
     * A missing key and a key stored with null both return defaultValue. Subclasses pass the
     * isAssignableFrom test, so asking for Number accepts a stored Long, while a String stored
     * under a key read as Long throws IllegalStateException naming the key and both types.
     */
    public static Object getBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, type.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return value;
    }

    /**
     * scriptValue must be a PropertyRef, or the cast throws ClassCastException. The object's own
     * property wins, so hasOwnProperty is only the built-in fallback when the object has no
     * property with that name.
     */
    public static ScriptValue callObjectFunction(ScriptObject scriptObject, ScriptValue scriptValue, ScriptContext scriptContext, List list) {
        PropertyRef propertyRef = (PropertyRef) scriptValue;
        if (scriptObject.has(propertyRef.name)) {
            ScriptValue property = scriptObject.get(propertyRef.name);
            if (property instanceof ScriptFunction) {
                return ((ScriptFunction) property).call(scriptContext, list);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", propertyRef.name));
        }
        if (!"hasOwnProperty".equals(propertyRef.name)) {
            throw new IllegalArgumentException(String.format("Object has no function %s", propertyRef.name));
        }
        // The built-in takes exactly one argument, which is evaluated in the given context and
        // converted to a string before the lookup.
        FunctionArgs.checkArgCount("hasOwnProperty", 1, list);
        return scriptObject.has(scriptContext.evaluate((ScriptValue) list.get(0)).asString()) ? ScriptValue.TRUE : ScriptValue.FALSE;
    }

    /**
     * Everything is stored under the key "value". Double and Long keep their types, while other
     * values such as Integer 5 become the string "5". A null obj fails on toString.
     */
    public static void putBundleValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    @Override
    public Object a() {
        m2_2 current = n2_2.b;
        return i9_2.q.a().h();
    }

    /**
     * Every URL gets an empty list, and saveFromResponse discards everything, so this jar never
     * sends or keeps cookies.
     */
    @Override
    public List loadForRequest(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return EmptyList.INSTANCE;
    }

    /**
     * Gson calls this to get a fresh collection before filling it. A new TreeSet is returned each
     * time, so elements are kept in natural order and must be mutually comparable.
     */
    @Override
    public Object construct() {
        return new TreeSet<>();
    }

    public String buildDeepLink(String deepLinkConfigPath, Map pathParams, Map args) {
        try {
            Intrinsics.checkNotNullParameter(deepLinkConfigPath, "deepLinkConfigPath");
            Intrinsics.checkNotNullParameter(pathParams, "pathParams");
            Intrinsics.checkNotNullParameter(args, "args");
            // Removes an optional slash followed by either the end of the text or a "?" and
            // everything after it. For example, "shop/topup/?x=1" becomes "shop/topup" and "shop/"
            // becomes "shop".
            String basePath = deepLinkConfigPath.replaceAll("/?($|\\?.*)", "");
            Iterable pairs;
            // The path params are copied into Pairs in the map's iteration order, which is the
            // order the replacements run in.
            if (pathParams.size() == 0) {
                pairs = EmptyList.INSTANCE;
            } else {
                Iterator iterator = pathParams.entrySet().iterator();
                if (!iterator.hasNext()) {
                    pairs = EmptyList.INSTANCE;
                } else {
                    Map.Entry firstEntry = (Map.Entry) iterator.next();
                    if (!iterator.hasNext()) {
                        pairs = java.util.Collections.singletonList(new Pair<>(firstEntry.getKey(), firstEntry.getValue()));
                    } else {
                        ArrayList list = new ArrayList<>(pathParams.size());
                        list.add(new Pair(firstEntry.getKey(), firstEntry.getValue()));
                        do {
                            Map.Entry nextEntry = (Map.Entry) iterator.next();
                            list.add(new Pair(nextEntry.getKey(), nextEntry.getValue()));
                        } while (iterator.hasNext());
                        pairs = list;
                    }
                }
            }
            Iterator pairIterator = pairs.iterator();
            String path = basePath;
            while (pairIterator.hasNext()) {
                Pair pair = (Pair) pairIterator.next();
                // Each key is replaced as literal, case-sensitive text at every occurrence, not as
                // a regex. Later replacements can rewrite text inserted by earlier ones. For
                // example, "shop/{id}" with {"{id}": 42} becomes "shop/42".
                path = StringsKt.replace(path, (String) pair.getFirst(), pair.getSecond().toString(), false);
            }
            boolean empty = args.isEmpty();
            String separator = "?";
            if (empty) {
                separator = "";
            } else if (StringsKt.contains(basePath, "?", false)) {
                separator = "&";
            }
            // Entries with null values are dropped here. The LinkedHashMap keeps the args'
            // iteration order for the query string.
            LinkedHashMap map = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) args.entrySet()) {
                if (entry.getValue() != null) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
            ArrayList list = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Only values are URL-encoded, in form style, so {"q": "a b"} gives "q=a+b". Keys
                // are inserted as they are.
                list.add((String) entry.getKey() + "="
                        + URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8.name()));
            }
            // A limit of -1 joins every parameter without truncation.
            return path + separator + CollectionsKt.joinToString(list, "&", "", "", -1, "...", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void saveFromResponse(HttpUrl url, List list) {
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is and the method never
        // returns. The RuntimeException return type lets callers write "throw sneakyThrow(e)" so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }
}
