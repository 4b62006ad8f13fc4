package app.support2

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.util.Base64
import android.util.JsonReader
import callbacks.CombineFunction
import callbacks.MapFunction
import callbacks.ValueConsumer
import com.urbanairship.json.JsonException
import common.Pipeline
import contact.ContactIdentity
import crashreport.ReportJsonTransform
import functional.Callables
import http.ApiSession
import hu.ixvoza.apps.models.customer.SubscriptionInfo
import hu.ixvoza.apps.models.login.ApigeeTokenResponse
import hu.ixvoza.apps.models.payment.PaymentMethodInfo
import hu.ixvoza.apps.models.privacy.ConsentInfo
import hu.ixvoza.apps.myvodafone.ui.billdetails.BillDetailsViewModel
import hu.ixvoza.apps.myvodafone.ui.login.LoginViewModel
import java.io.IOException
import java.util.Objects
import json.JsonNode
import logging.Logger
import mapping.Mapper
import net.HttpStatus
import operators.ErrorSource
import operators.JustSource
import ordering.ConsentOrder
import persistence.EventStore
import platform.ContextValueExtractor
import priority.PriorityCodes
import reactive.Source
import reportmodel.ReportList
import reportmodel.ThreadInfo
import resource.Resource
import retrofit2.HttpException
import retrofit2.Response
import screens.ScreenEvent
import text.TextUtil
import transport.DeliveryContext
import transport.DeliveryContextValue
import validation.Require
import values.Holder

/** Small callbacks shared across the app; [id] selects which one an instance performs. */
class ErrorCode(@JvmField val id: Int) :
    Mapper<Any?, Any?>,
    EventStore.StoreFunction<Any?, Any?>,
    Pipeline.Stage<Any?, Any?>,
    ReportJsonTransform.ObjectReader<Any?>,
    ContextValueExtractor<Any?>,
    ApiSession.BodyParser<Any?>,
    MapFunction<Any?, Any?>,
    CombineFunction<Any?, Any?, Any?>,
    ValueConsumer<Any?> {

    /**
     * Ids not listed here fall through to the Resource cast, so ids 14 and others pass the input
     * through unchanged. A mismatched input type throws ClassCastException.
     */
    override fun apply(input: Any?): Any? {
        when (id) {
            1 -> return (input as Holder).primary()
            2 -> return (input as Holder).secondary()
            3 -> {
                val database = input as SQLiteDatabase
                // DISTINCT keeps a context that has several events to one row. Columns 1 to 3 are
                // read by position in CURSOR_TO_CONTEXTS (id 5).
                return EventStore.withCursor(
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        emptyArray<String>()
                    ),
                    CURSOR_TO_CONTEXTS
                ) as List<*>
            }
            4 -> {
                val cursor = input as Cursor
                // An empty cursor yields 0 here, while id 7 yields null for the same case.
                return if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }
            5 -> {
                val cursor = input as Cursor
                val list = ArrayList<Any?>()
                while (cursor.moveToNext()) {
                    val builder = DeliveryContext.builder()
                    builder.setBackendName(cursor.getString(1))
                    builder.setPriority(PriorityCodes.fromValue(cursor.getInt(2)))
                    val extras = cursor.getString(3)
                    // Extras are stored as Base64 text; a null column leaves extras null instead
                    // of decoding.
                    val bytes = if (extras == null) null else Base64.decode(extras, 0)
                    // Assumes the builder is a DeliveryContextValue.Builder, otherwise
                    // ClassCastException.
                    val valueBuilder = builder as DeliveryContextValue.Builder
                    valueBuilder.extras = bytes
                    list.add(valueBuilder.build())
                }
                return list
            }
            6 -> return (input as Cursor).moveToNext()
            7 -> {
                val cursor = input as Cursor
                return if (cursor.moveToNext()) cursor.getLong(0) else null
            }
            15 -> {
                val response = input as ApigeeTokenResponse
                val link = response.idProfileSvcResponse?.link
                // The event is emitted even when the link is null.
                return JustSource(ScreenEvent.Action.OpenProfileLink(link))
            }
            16 -> {
                val response = input as Response<*>
                val source: Source<*>
                // A non-2xx response becomes an error source carrying an HttpException, so callers
                // see failure as an error, not as a value.
                if (response.isSuccessful) {
                    source = JustSource(response)
                } else {
                    val e = HttpException(response)
                    val constant = Callables.Constant(e)
                    source = ErrorSource(constant)
                }
                return source
            }
            17 -> {
                val info = input as ConsentInfo
                val consents = info.consents
                // Null consents stay null; otherwise a copy holds the list sorted by ConsentOrder.
                return info.copy(consents = consents?.sortedWith(ConsentOrder()))
            }
            20 -> return Resource.Success(input as PaymentMethodInfo)
            24 -> return LoginViewModel.UiState(false, input as Resource<*>)
            else -> return input as Resource<*>
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Any? {
        // Id 9 reads an entry, 10 a thread, and every other id a frame.
        when (id) {
            9 -> return ReportJsonTransform.parseEntry(reader)
            10 -> {
                reader.beginObject()
                var name: String? = null
                var importance: Int? = null
                var frames: ReportList<*>? = null
                // Unknown keys are skipped so extra fields do not break parsing.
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
                reader.endObject()
                // Every missing property is collected so one exception reports them all, not just
                // the first.
                var missing = if (name == null) " name" else ""
                if (importance == null) {
                    missing = TextUtil.concat(missing, " importance")
                }
                if (frames == null) {
                    missing = TextUtil.concat(missing, " frames")
                }
                if (missing.isNotEmpty()) {
                    throw IllegalStateException(TextUtil.concat("Missing required properties:", missing))
                }
                return ThreadInfo(name, importance, frames, null)
            }
            else -> return ReportJsonTransform.parseFrame(reader)
        }
    }

    /**
     * Ignores id. The first matching feature wins, checked in this order; the embedded check runs
     * only on API 26 and above. "" means none matched.
     */
    override fun extract(input: Any?): String {
        val context = input as Context
        val sdkInt = Build.VERSION.SDK_INT
        return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
        else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
        else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
        else if (sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
        else ""
    }

    /**
     * Ids 18 and 22 keep the first value and drop the second; any other id pairs them.
     */
    override fun apply(first: Any?, second: Any?): Any? {
        return when (id) {
            18 -> first as BillDetailsViewModel.Status
            22 -> first as SubscriptionInfo
            else -> Pair(first as SubscriptionInfo, second as List<*>)
        }
    }

    /**
     * Ignores id, so every instance logs; a non-Throwable value throws ClassCastException.
     */
    override fun accept(value: Any?) {
        val e = value as Throwable
        Logger.shared.log(e)
    }

    @Throws(JsonException::class)
    override fun parse(status: Int, headers: Map<String, List<String>>?, body: String?): Any? {
        var identity: ContactIdentity? = null
        when (id) {
            // A non-success status returns null without reading the body. This parser requires
            // contact_id and reads is_anonymous, defaulting to false.
            12 -> {
                if (HttpStatus.isSuccess(status)) {
                    val contactId = JsonNode.parse(body).asMap().get("contact_id").asString()
                    Require.notNull(contactId, "Missing contact ID")
                    val isAnonymous = JsonNode.parse(body).asMap().get("is_anonymous").asBoolean(false)
                    identity = ContactIdentity(contactId, isAnonymous, null)
                }
                return identity
            }
            else -> {
                // Other ids always mark the identity anonymous and do not check contact_id.
                if (HttpStatus.isSuccess(status)) {
                    val contactId = JsonNode.parse(body).asMap().get("contact_id").asString()
                    identity = ContactIdentity(contactId, true, null)
                }
                return identity
            }
        }
    }

    /**
     * Each constant fixes the id that selects its behaviour; the ERROR_LOGGER instances all behave
     * the same in accept().
     */
    companion object {
        @JvmField val SECONDARY_VALUE = ErrorCode(2)
        @JvmField val LOAD_CONTEXTS = ErrorCode(3)
        @JvmField val READ_COUNT = ErrorCode(4)
        @JvmField val CURSOR_TO_CONTEXTS = ErrorCode(5)
        @JvmField val HAS_NEXT_ROW = ErrorCode(6)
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
        @JvmField val PAYMENT_METHOD_SUCCESS = ErrorCode(20)
        @JvmField val ERROR_LOGGER_21 = ErrorCode(21)
        @JvmField val KEEP_SUBSCRIPTION = ErrorCode(22)
        @JvmField val SUBSCRIPTION_WITH_CONTACTS = ErrorCode(23)
        @JvmField val LOGIN_STATE = ErrorCode(24)
        @JvmField val ERROR_LOGGER_25 = ErrorCode(25)
        @JvmField val ERROR_LOGGER_26 = ErrorCode(26)
        @JvmField val ERROR_LOGGER_27 = ErrorCode(27)
        @JvmField val ERROR_LOGGER_28 = ErrorCode(28)
        @JvmField val ERROR_LOGGER_29 = ErrorCode(29)
    }
}
