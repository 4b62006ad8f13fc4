/*
 * Implements several callback interfaces in one class and picks the behavior of each instance by
 * id: a query and cursor readers for the SQLite event store, JSON readers for crash-report threads
 * and frames, HTTP response parsers for contact identities, Rx mapping, combining and
 * error-logging functions, and a form-factor extractor. Instances are the shared constants in the
 * companion, and some callbacks call others through them: id 3 hands its cursor to id 5, and id 10
 * reads frames with id 11. Of the overrides, only the one- and two-argument apply, parse and
 * parseResponse branch on id.
 */
package app.support2

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.util.Base64
import android.util.JsonReader
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Consumer
import com.urbanairship.json.JsonException
import com.urbanairship.contacts.ContactIdentity
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform as ReportJsonTransform
import io.reactivex.internal.functions.Functions
import com.urbanairship.http.ResponseParser
import hu.ixvoza.apps.models.customer.SubscriptionInfo
import hu.ixvoza.apps.models.login.ApigeeTokenResponse
import hu.ixvoza.apps.models.payment.PaymentMethodInfo
import hu.ixvoza.apps.models.privacy.ConsentInfo
import hu.ixvoza.apps.myvodafone.ui.billdetails.BillDetailsViewModel
import hu.ixvoza.apps.myvodafone.ui.login.LoginViewModel
import java.io.IOException
import java.util.Objects
import com.urbanairship.json.JsonValue
import logging.Logger
import mapping.Mapper
import com.urbanairship.util.UAHttpStatusUtil
import io.reactivex.internal.operators.observable.ObservableError as ErrorSource
import io.reactivex.internal.operators.observable.ObservableJust as JustSource
import ordering.ConsentOrder
import app.data.SQLiteEventStore
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.android.datatransport.runtime.util.PriorityMapping
import io.reactivex.Observable
import com.google.firebase.crashlytics.internal.model.ImmutableList
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Thread as ThreadInfo
import util.optional.Optional
import retrofit2.HttpException
import retrofit2.Response
import screens.ScreenEvent
import com.google.android.datatransport.runtime.TransportContext
import com.urbanairship.util.Checks

/** Small callbacks shared across the app; [id] selects which one an instance performs. */
class ErrorCode(@JvmField val id: Int) :
    Mapper,
    SQLiteEventStore.SQLiteCallback,
    ReportJsonTransform.ObjectParser<Any?>,
    LibraryVersionComponent.VersionExtractor<Any?>,
    ResponseParser<Any?>,
    Function<Any?, Any?>,
    BiFunction<Any?, Any?, Any?>,
    Consumer<Any?> {

    /**
     * Ids not listed here fall through to the Optional cast, so ids 14 and others pass the input
     * through unchanged. A mismatched input type throws ClassCastException.
     */
    override fun apply(input: Any): Any? {
        // Each branch casts input to the type it expects, so the id an instance is built with must
        // match the type the caller passes.
        when (id) {
            1 -> return (input as Pair<*, *>).first
            2 -> return (input as Pair<*, *>).second
            // Id 3 lists every transport context that has at least one stored event; the join
            // drops contexts with no events, and DISTINCT removes duplicates when a context has
            // many events.
            3 -> {
                val database = input as SQLiteDatabase
                // withCursor closes the cursor even if the mapping throws, and CURSOR_TO_CONTEXTS
                // (id 5) turns each row into a TransportContext.
                return withCursor(
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        emptyArray<String>()
                    ),
                    CURSOR_TO_CONTEXTS
                ) as List<*>
            }
            4 -> {
                val cursor = input as Cursor
                // Reads column 0 of the first row, or 0 when the cursor is empty, so an empty
                // result and a count of zero look the same.
                return if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }
            5 -> {
                val cursor = input as Cursor
                val list = ArrayList<Any?>()
                // Column indexes 1 to 3 follow the SELECT order of id 3 (backend_name, priority,
                // extras); column 0, the _id, is not read.
                while (cursor.moveToNext()) {
                    val builder = TransportContext.builder()
                    builder.setBackendName(cursor.getString(1))
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    val extras = cursor.getString(3)
                    // A null extras column stays null instead of being decoded; flag 0 is
                    // Base64.DEFAULT.
                    val bytes = if (extras == null) null else Base64.decode(extras, 0)
                    val valueBuilder = builder
                    valueBuilder.setExtras(bytes)
                    list.add(valueBuilder.build())
                }
                return list
            }
            // Id 6 is true when at least one row exists; it moves the cursor onto that row as a
            // side effect.
            6 -> return (input as Cursor).moveToNext()
            7 -> {
                val cursor = input as Cursor
                // Unlike id 4, an empty cursor gives null here, so callers can tell "no row" apart
                // from a stored 0.
                return if (cursor.moveToNext()) cursor.getLong(0) else null
            }
            15 -> {
                val response = input as ApigeeTokenResponse
                // The safe call means a response without a profile response still emits an
                // OpenProfileLink event, carrying a null link.
                val link = response.idProfileSvcResponse?.link
                return JustSource(ScreenEvent.Action.OpenProfileLink(link))
            }
            16 -> {
                val response = input as Response<*>
                val source: Observable<*>
                // A successful response is emitted unchanged; any other status becomes an error
                // stream holding an HttpException that wraps the response.
                if (response.isSuccessful) {
                    source = JustSource(response)
                } else {
                    val e = HttpException(response)
                    // justCallable gives every subscriber the same exception instance rather than
                    // a new one per subscription.
                    val constant = Functions.justCallable(e)
                    source = ErrorSource<Any>(constant)
                }
                return source
            }
            17 -> {
                val info = input as ConsentInfo
                val consents = info.consents
                // Only the consent list is replaced with a copy sorted by ConsentOrder; a null
                // list stays null and all other fields carry over.
                return info.copy(consents = consents?.sortedWith(ConsentOrder()))
            }
            20 -> return Optional.Present(input as PaymentMethodInfo)
            24 -> return LoginViewModel.LoginState(false, input as Optional<String>)
            else -> return input as Optional<*>
        }
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any? {
        // Id 9 reads an entry, id 10 a thread, and id 11 with any other id falls through to frame
        // parsing.
        when (id) {
            9 -> return ReportJsonTransform.parseEntry(reader)
            10 -> {
                reader.beginObject()
                var name: String? = null
                var importance: Int? = null
                var frames: ImmutableList<*>? = null
                // Keys can come in any order; unknown keys are skipped so that new fields do not
                // break parsing.
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "frames" -> frames = ReportJsonTransform.parseArray(reader, FRAME_READER)
                        "name" -> {
                            name = reader.nextString()
                            Objects.requireNonNull(name, "Null name")
                        }
                        "importance" -> importance = reader.nextInt()
                        else -> reader.skipValue()
                    }
                }
                // All required fields are checked only after the closing brace, so the whole
                // object is consumed even when the call then fails.
                reader.endObject()
                // Names of absent fields are appended in a fixed order; with name and frames
                // missing, the message reads "Missing required properties: name frames".
                var missing = if (name == null) " name" else ""
                if (importance == null) {
                    missing = missing + " importance"
                }
                if (frames == null) {
                    missing = missing + " frames"
                }
                if (missing.isNotEmpty()) {
                    throw IllegalStateException("Missing required properties:" + missing)
                }
                return ThreadInfo(name, importance, frames)
            }
            else -> return ReportJsonTransform.parseFrame(reader)
        }
    }

    override fun extract(input: Any?): String {
        val context = input as Context
        val sdkInt = Build.VERSION.SDK_INT
        // Features are tested in order and the first match wins, so a device reporting both
        // television and watch gives "tv"; the embedded check runs only on API 26 and up, and no
        // match gives an empty string.
        return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
        else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
        else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
        else if (sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
        else ""
    }

    /**
     * Ids 18 and 22 keep the first value and ignore the second; every other id pairs a
     * SubscriptionInfo with a List, and a mismatched type throws ClassCastException.
     */
    override fun apply(first: Any, second: Any): Any {
        return when (id) {
            18 -> first as BillDetailsViewModel.BillDetailsState
            22 -> first as SubscriptionInfo
            else -> Pair(first as SubscriptionInfo, second as List<*>)
        }
    }

    /**
     * Every instance logs the same way whatever its id; a value that is not a Throwable throws
     * ClassCastException.
     */
    override fun accept(value: Any?) {
        val e = value as Throwable
        Logger.shared.log(e)
    }

    @Throws(JsonException::class)
    override fun parseResponse(status: Int, headers: Map<String, List<String>>?, body: String?): Any? {
        var identity: ContactIdentity? = null
        when (id) {
            12 -> {
                // Any status outside the success range returns null without reading the body.
                if (UAHttpStatusUtil.inSuccessRange(status)) {
                    // The body is parsed once per field; malformed JSON throws JsonException, and
                    // a missing contact_id fails the check on the next line.
                    val contactId = JsonValue.parseString(body).optMap().opt("contact_id").getString()
                    Checks.checkNotNull(contactId, "Missing contact ID")
                    // is_anonymous defaults to false when the key is absent.
                    val isAnonymous = JsonValue.parseString(body).optMap().opt("is_anonymous").getBoolean(false)
                    identity = ContactIdentity(contactId, isAnonymous, null)
                }
                return identity
            }
            else -> {
                if (UAHttpStatusUtil.inSuccessRange(status)) {
                    // This branch does not check contact_id for null and marks every identity as
                    // anonymous.
                    val contactId = JsonValue.parseString(body).optMap().opt("contact_id").getString()
                    identity = ContactIdentity(contactId, true, null)
                }
                return identity
            }
        }
    }

    /**
     * The ERROR_LOGGER constants differ only in id, and accept ignores id, so all of them log in
     * the same way; id 1 has no shared constant.
     */
    companion object {
        @JvmField val SECONDARY_VALUE = ErrorCode(2)
        @JvmField val LOAD_CONTEXTS = ErrorCode(3)
        @JvmField val READ_COUNT = ErrorCode(4)
        @JvmField val CURSOR_TO_CONTEXTS = ErrorCode(5)
        @JvmField val hasRowsHandler = ErrorCode(6)
        @JvmField val READ_FIRST_LONG = ErrorCode(7)
        @JvmField val FORM_FACTOR = ErrorCode(8)
        @JvmField val ENTRY_READER = ErrorCode(9)
        @JvmField val THREAD_READER = ErrorCode(10)
        @JvmField val FRAME_READER = ErrorCode(11)
        @JvmField val CONTACT_IDENTITY_PARSER = ErrorCode(12)
        @JvmField val ANONYMOUS_IDENTITY_PARSER = ErrorCode(13)
        @JvmField val RESOURCE_PASS_THROUGH = ErrorCode(14)
        @JvmField val PROFILE_LINK = ErrorCode(15)
        @JvmField val RESPONSE_TO_SOURCE = ErrorCode(16)
        @JvmField val SORT_CONSENTS = ErrorCode(17)
        @JvmField val KEEP_STATUS = ErrorCode(18)
        @JvmField val ERROR_LOGGER_19 = ErrorCode(19)
        @JvmField val DEFAULT = ErrorCode(20)
        @JvmField val ERROR_LOGGER_21 = ErrorCode(21)
        @JvmField val subscriptionInfoCombiner = ErrorCode(22)
        @JvmField val contactsCombiner = ErrorCode(23)
        @JvmField val LOGIN_STATE = ErrorCode(24)
        @JvmField val ERROR_LOGGER_25 = ErrorCode(25)
        @JvmField val ERROR_LOGGER_26 = ErrorCode(26)
        @JvmField val ERROR_LOGGER_27 = ErrorCode(27)
        @JvmField val ERROR_LOGGER_28 = ErrorCode(28)
        @JvmField val ERROR_LOGGER_29 = ErrorCode(29)

        /** Runs [function] on [cursor] and closes the cursor afterwards, also when it throws. */
        private fun withCursor(cursor: Cursor, function: SQLiteEventStore.SQLiteCallback): Any? = cursor.use { function.apply(it) }
    }
}
