/*
 * Groups several unrelated callbacks behind one class whose three fields are read as different
 * types by each entry point. apply either purges failed events (kind 0) or stores a new event with
 * its context, payload chunks and metadata. subscribe finds device contacts whose numbers match a
 * list, and accept saves the language after a version check. resolve activates freshly fetched
 * remote settings, and onResult saves a messaging token and broadcasts it when it changed. Only
 * apply reads kind; the second constructor sets kind 4 and fills the fields in the layout that
 * accept reads.
 */
package app.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.ContactsContract;
import android.util.Base64;
import android.util.Log;

import app.auth.VersionCheckService;
import app.contacts.ContactsRepository;
import app.subscriptions.SubscriptionItem;

import appcore.AppInstance;

import com.google.firebase.messaging.FirebaseMessaging;

import configdata.SettingsSnapshot;
import dispatch.IntentDispatcher;
import encoding.PriorityCodes;
import functional.Callback;
import lang.Checks;
import metrics.DroppedEvent;
import reactive.ValueEmitter;
import reactive.ValueSource;
import remoteconfig.ActivationHandler;
import remoteconfig.RemoteSettings;
import singles.CreatedSingle;
import tasks.PendingTask;
import tasks.ResultContinuation;
import tasks.TaskContinuation;
import tasks.TaskUtils;
import transport.EventContext;
import transport.StoredEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class VersionConfigRecovery implements EventDatabase.Function, ResultContinuation, TaskContinuation,
		Callback, ValueSource {

	public final int kind;

	public final Object owner;
	public final Object input;
	public final Object extra;

	public VersionConfigRecovery(Object owner, Object input, Object extra, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.input = input;
		this.extra = extra;
	}

	// kind 0 cleans up failed events, any other kind stores a new event
	@Override
	public Object apply(Object object) {
		switch (this.kind) {
			case 0 : {
				EventDatabase store = (EventDatabase) this.owner;
				String updateSql = (String) this.input;
				String selectSql = (String) this.extra;
				SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;
				Objects.requireNonNull(store);
				// The update runs before the select, and events with 16 or more attempts are
				// deleted only after the callback has handled the selected rows, so those rows are
				// still present while they are read.
				sQLiteDatabase.compileStatement(updateSql).execute();

				Cursor cursor = sQLiteDatabase.rawQuery(selectSql, null);

				CursorCallback callback = new CursorCallback(store, 1);
				EventDatabase.withCursor(cursor, callback);
				sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
				// The result is null because this branch is used only for its side effects.
				return null;
			}
			default : {
				EventDatabase store = (EventDatabase) this.owner;
				StoredEvent event = (StoredEvent) this.input;
				EventContext context = (EventContext) this.extra;
				SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;

				long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
				long pageSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();

				// Storage size is page_count times page_size. For example, 2,000 pages of 4,096
				// bytes gives 8,192,000 bytes. Once that reaches the configured maximum, the event
				// is counted as dropped for a full cache and -1 is returned in place of a row id.
				if (pageCount * pageSize >= store.config.getMaxStorageSize()) {
					store.recordDropped(1L, DroppedEvent.Cause.CACHE_FULL, event.getTransportName());
					return -1L;
				}
				// An existing transport context row is reused. Otherwise a row is inserted with
				// next_request_ms 0, and the row id of that insert becomes contextId.
				Long existingId = store.findContextId(sQLiteDatabase, context);

				long contextId;
				if (existingId != null) {
					contextId = existingId;
				} else {
					ContentValues contextValues = new ContentValues();
					contextValues.put("backend_name", context.getBackendName());
					contextValues.put("priority", Integer.valueOf(PriorityCodes.toValue(context.getPriority())));
					contextValues.put("next_request_ms", Integer.valueOf(0));
					if (context.getExtras() != null) {
						// Flag 0 is Base64.DEFAULT, so the extras are stored as standard Base64
						// text.
						contextValues.put("extras", Base64.encodeToString(context.getExtras(), 0));
					}
					contextId = sQLiteDatabase.insert("transport_contexts", null, contextValues);
				}
				int maxBlobSize = store.config.getMaxBlobSize();
				byte[] payload = event.getPayload().bytes;

				// payloads larger than the blob limit are stored in chunks
				boolean inline = payload.length <= maxBlobSize;
				ContentValues eventValues = new ContentValues();
				eventValues.put("context_id", Long.valueOf(contextId));
				eventValues.put("transport_name", event.getTransportName());
				eventValues.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
				eventValues.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
				eventValues.put("payload_encoding", event.getPayload().encoding.name);
				eventValues.put("code", event.getCode());
				eventValues.put("num_attempts", Integer.valueOf(0));
				eventValues.put("inline", Boolean.valueOf(inline));
				// A chunked event keeps an empty inline payload, and its bytes go to
				// event_payloads.
				eventValues.put("payload", inline ? payload : new byte[0]);
				long eventId = sQLiteDatabase.insert("events", null, eventValues);
				if (!inline) {
					// For example, a 2,500-byte payload with a 1,000-byte limit gives ceil(2.5) =
					// 3 chunks, numbered from 1, that cover bytes 0-999, 1000-1999 and 2000-2499.
					int chunkCount = (int)Math.ceil((double)payload.length / (double)maxBlobSize);
					for (int sequence = 1; sequence <= chunkCount; ++sequence) {
						byte[] chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, payload.length));
						ContentValues chunkValues = new ContentValues();
						chunkValues.put("event_id", Long.valueOf(eventId));
						chunkValues.put("sequence_num", Integer.valueOf(sequence));
						chunkValues.put("bytes", chunk);
						sQLiteDatabase.insert("event_payloads", null, chunkValues);
					}
				}
				// Each metadata entry becomes its own event_metadata row under the new event id,
				// with the key and value cast to String.
				for (Map.Entry entry : Collections.unmodifiableMap(event.getMetadata()).entrySet()) {
					ContentValues metadataValues = new ContentValues();
					metadataValues.put("event_id", Long.valueOf(eventId));
					metadataValues.put("name", (String)entry.getKey());
					metadataValues.put("value", (String)entry.getValue());
					sQLiteDatabase.insert("event_metadata", null, metadataValues);
				}
				// Returns the row id of the new events row, boxed as a Long.
				return eventId;
			}
		}
	}

	@Override
	public void subscribe(ValueEmitter emitter) {
		// Queries every phone number on the device, strips whitespace and keeps the last nine
		// characters. When that suffix is in formattedContactNumbers, the contact's name and photo
		// are loaded. The msisdn at the same index becomes the item's number, so both lists must
		// line up by index.
		ContactsRepository repository = (ContactsRepository) this.owner;
		List formattedContactNumbers = (List) this.input;
		List msisdnList = (List) this.extra;
		Checks.requireParameter(repository, "this$0");
		Checks.requireParameter(formattedContactNumbers, "$formattedContactNumbers");
		Checks.requireParameter(msisdnList, "$msisdnList");
		try {

			ArrayList contacts = new ArrayList();
			ContentResolver contentResolver = repository.context.getContentResolver();
			Cursor contactImages = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"contact_id", "data1"}, null, null, null);
			while (contactImages != null && contactImages.moveToNext()) {
				String contactId = contactImages.getString(0);
				String phoneNumber = contactImages.getString(1);
				// A null number is treated as empty, so the filter and the substring below still
				// run.
				if (phoneNumber == null) {
					phoneNumber = "";
				}
				StringBuilder filteredBuilder = new StringBuilder();
				for (int j = 0; j < phoneNumber.length(); ++j) {
					char currentChar = phoneNumber.charAt(j);
					if (Checks.isWhitespace(currentChar)) continue;
					filteredBuilder.append(currentChar);
				}
				String digits = filteredBuilder.toString();
				Checks.requireExpression(digits, "filterNotTo(StringBuilder(), predicate).toString()");
				// only the last 9 characters of the number are compared
				int suffixLength = 9;
				int length = digits.length();
				// For example, "+00 11 222 3333" becomes "+00112223333" (12 characters) with the
				// suffix "112223333". A number shorter than nine characters is kept whole.
				if (suffixLength > length) {
					suffixLength = length;
				}
				digits = digits.substring(length - suffixLength);
				Checks.requireExpression(digits, "this as java.lang.String).substring(startIndex)");
				if (!formattedContactNumbers.contains(digits)) continue;
				Cursor contactDetails = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, new String[]{"_id", "display_name", "photo_uri"}, "_id=?", new String[]{contactId}, null);
				// A contact with several detail rows adds one item for each row.
				while (contactDetails != null && contactDetails.moveToNext()) {
					String displayName = contactDetails.getString(1);
					String photoUri = contactDetails.getString(2);
					contacts.add(new SubscriptionItem(displayName, (String) msisdnList.get(formattedContactNumbers.indexOf(digits)), photoUri));
				}
				if (contactDetails == null) {
					continue;
				}
				contactDetails.close();
			}
			// The outer cursor is closed after the loop, and the list, which may be empty, is then
			// emitted as the success value.
			if (contactImages != null) {
				contactImages.close();
			}
			((CreatedSingle.Emitter) emitter).onSuccess(contacts);
			return;

		} catch (IOException iOException) {
			((CreatedSingle.Emitter) emitter).onError(iOException);
			return;

		} catch (RuntimeException runtimeException) {
			((CreatedSingle.Emitter) emitter).onError(runtimeException);
			return;
		}
	}

	@Override
	public void accept(Object object) {
		// Here owner holds the check reason, extra the service and input the language, which is
		// the layout the second constructor fills.
		VersionCheckService.VersionCheckReason checkReason = (VersionCheckService.VersionCheckReason) this.owner;
		VersionCheckService service = (VersionCheckService) this.extra;
		String language = (String) this.input;
		Checks.requireParameter(checkReason, "$checkReason");
		Checks.requireParameter(service, "this$0");
		Checks.requireParameter(language, "$language");
		// On a language swap, statuses 1, 2 and 4 reset the app info and save the new language,
		// and any other status changes nothing.
		if (checkReason == VersionCheckService.VersionCheckReason.SWAP_LANGUAGE) {
			Checks.requireExpression((VersionCheckService.VersionCheckResult) object, "it");
			switch (((VersionCheckService.VersionCheckResult) object).status) {
				case 1: 
				case 2: 
				case 4: {
					service.appInfo.reset();
					service.preferences.saveLanguage(language);
					break;
				}
			}
		} else if (checkReason == VersionCheckService.VersionCheckReason.APP_START) {
			// At app start only status 2 saves the language, and the app info is never reset.
			if (((VersionCheckService.VersionCheckResult) object).status == 2) {
				service.preferences.saveLanguage(language);
			}
		}
	}

	@Override
	public Object resolve(PendingTask task) {
		RemoteSettings settings = (RemoteSettings) this.owner;
		PendingTask fetchedTask = (PendingTask) this.input;
		PendingTask activeTask = (PendingTask) this.extra;
		Objects.requireNonNull(settings);
		// Activation goes ahead only when the fetch succeeded and returned a snapshot. A failed
		// active task is ignored and does not block activation.
		if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
			SettingsSnapshot fetched = (SettingsSnapshot) fetchedTask.getResult();
			if (activeTask.isSuccessful()) {
				SettingsSnapshot active = (SettingsSnapshot) activeTask.getResult();
				// nothing to activate when the fetched settings are already active
				if (active != null && fetched.fetchTime.equals(active.fetchTime)) {
					return TaskUtils.forResult(false);
				}
			}
			// The fetched snapshot is written to the active store, and the write is then continued
			// with an ActivationHandler on the settings executor.
			return settings.activeStore.put(fetched).continueWith(settings.executor, (TaskContinuation) new ActivationHandler(settings));
		}
		return TaskUtils.forResult(false);
	}

	@Override
	public PendingTask onResult(Object object) {
		com.google.firebase.messaging.a_2.a_3 savedToken;
		String instanceKey;
		FirebaseMessaging messaging = (FirebaseMessaging) this.owner;
		String tokenScope = (String) this.input;
		savedToken = (com.google.firebase.messaging.a_2.a_3) this.extra;
		String token = (String) object;
		com.google.firebase.messaging.a_2 store = FirebaseMessaging.c(messaging.d);
		instanceKey = messaging.d();
		String appVersion = messaging.j.a();
		// The token, the app version and the current time are written as one JSON string while the
		// store's lock is held. commit writes synchronously, before the lock is released.
		synchronized (store) {
			JSONObject jSONObject;
			String json;
			long timestamp = System.currentTimeMillis();
			int storeTokenValue = com.google.firebase.messaging.a_2.a_3.e;

			try {
				jSONObject = new JSONObject();
				jSONObject.put("token", (Object)token);
				jSONObject.put("appVersion", (Object)appVersion);
				jSONObject.put("timestamp", timestamp);
				json = jSONObject.toString();
			} catch (JSONException jSONException) {
				String.valueOf((Object)jSONException);
				json = null;
			}
			if (json != null) {
				SharedPreferences.Editor editor = store.a.edit();
				editor.putString(store.a(instanceKey, tokenScope), json);
				editor.commit();
			}
		}
		// The new-token intent is sent only when there is no saved token or the token differs from
		// it, and only for the app named [DEFAULT].
		if (savedToken == null || !((String)object).equals((Object)((Object)savedToken.a))) {
			AppInstance app = messaging.a;
			app.ensureActive();
			if ("[DEFAULT]".equals(app.name)) {
				if (Log.isLoggable((String)"FirebaseMessaging", (int)3)) {
					messaging.a.ensureActive();
				}
				Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
				intent.putExtra("token", (String)object);
				new IntentDispatcher(messaging.d).dispatch(intent);
			}
		}
		// The token is returned as an already completed task.
		return TaskUtils.forResult((Object)((String)object));
	}

	/**
	 * Sets kind 4, which apply handles like any other non-zero kind. The fields are filled in the
	 * layout that accept reads.
	 */
	public VersionConfigRecovery(VersionCheckService.VersionCheckReason checkReason, VersionCheckService service, String language) {
		this.kind = 4;
		this.owner = checkReason;
		this.extra = service;
		this.input = language;
	}
}
