/*
 * Bundles eight deferred actions into one Runnable class: the constructor stores a selector and
 * two untyped arguments, and run() casts those arguments to the types the chosen branch expects. A
 * caller must pair each kind with matching argument types, or the casts in run() throw
 * ClassCastException. The branches rethrow a strict-mode violation, deliver an empty event list,
 * finish a job, schedule a high-priority upload, forward an intent, resolve a bitmap result,
 * lazily open shared preferences, or record a collected reading.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.strictmode.Violation;

import app.callbacks.Notifier;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import dispatch.Dispatcher;

import filters.HiddenTileFilter;

import gauges.Resolver;

import holders.TariffAllowancesViewHolder;

import kotlin.jvm.internal.Intrinsics;

import items.ItemComparator;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import logging.Logger;

import readings.Record;

import runtime.ActiveExtraServicesItem;
import runtime.TransportContext;
import runtime.TransportImpl;

import timing.Request;

import transport.Priority;
import transport.RetentionViewHolder;

import tray.BitmapProvider;
import tray.TrayUpdater;

/**
 * Runs one of several deferred actions; {@code kind} selects the action and
 * {@code first}/{@code second} carry its arguments.
 */
public final class MultiActionRunnable implements Runnable {
   /**
    * Selects the branch in run(): 0 through 6 pick specific actions, and any other value,
    * negatives included, falls to the default reading collection.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * Arguments come in the order (first, second, kind), which differs from the field declaration
    * order.
    */
   public MultiActionRunnable(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0: {
            String source = (String)this.first;
            Violation violation = (Violation)this.second;
            // Fails fast on a null violation, so the throw below never receives null.
            Intrinsics.checkNotNullParameter(violation, "$violation");
            Intrinsics.stringPlus("Policy violation with PENALTY_DEATH in ", source);
            // Rethrowing the violation on whatever thread runs this task ends that thread's
            // current work with the violation.
            throw violation;
         }
         case 1: {
            Notifier notifier = (Notifier)this.second;
            String key = (String)this.first;
            // Each call hands the listener its own new empty list of capacity zero rather than a
            // shared instance.
            notifier.listener.onEvent(key, new ArrayList<>(0));
            return;
         }
         case 2: {
            JobInfoSchedulerService service = (JobInfoSchedulerService)this.first;
            JobParameters params = (JobParameters)this.second;
            int serviceValue = JobInfoSchedulerService.p;
            // Passing false tells the platform job scheduler not to reschedule this job.
            service.jobFinished(params, false);
            return;
         }
         case 3: {
            Dispatcher dispatcher = (Dispatcher)this.first;
            CountDownLatch latch = (CountDownLatch)this.second;
            RetentionViewHolder<ItemComparator> transport = dispatcher.transport;
            Priority priority = Priority.HIGHEST;
            // Any other transport fails here, before the latch is counted down, so a thread
            // waiting on that latch is not released by this call.
            if (!(transport instanceof TransportImpl)) {
               throw new IllegalArgumentException("Expected instance of TransportImpl.");
            }

            // Derives a copy of the transport's context at HIGHEST priority, and the uploader
            // schedules that copy.
            TransportContext context = ((TransportImpl)transport).context.withPriority(priority);
            ActiveExtraServicesItem.getInstance().uploader.schedule(context, 1);
            // Counted down only after schedule returns, so a thread awaiting the latch resumes
            // once the upload has been scheduled.
            latch.countDown();
            return;
         }
         case 4:
            ((TrayUpdater)this.first).update((Intent)this.second);
            return;
         case 5: {
            BitmapProvider provider = (BitmapProvider)this.first;
            TariffAllowancesViewHolder holder = (TariffAllowancesViewHolder)this.second;
            // A null provider throws here, outside the try block, so the failure is not passed to
            // the completion.
            Objects.requireNonNull(provider);

            // Any Exception from getBitmap is stored as the completion's exception, so a waiter
            // gets either the bitmap or the error.
            try {
               Bitmap bitmap = provider.getBitmap();
               holder.completion.setResult(bitmap);
            } catch (Exception e) {
               holder.completion.setException(e);
            }
            return;
         }
         case 6: {
            HiddenTileFilter filter = (HiddenTileFilter)this.first;
            Context context = (Context)this.second;
            // Opens preferences at most once, and only when a context is given; a null context
            // leaves preferences null so a later run can retry.
            if (filter.preferences == null && context != null) {
               filter.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
            }
            return;
         }
         default: {
            Resolver resolver = (Resolver)this.first;
            Request request = (Request)this.second;
            Logger logger = Resolver.manager;
            // A null record from collect is dropped, so only non-null records reach readings.
            Record record = resolver.collect(request);
            if (record != null) {
               resolver.readings.add(record);
            }
            return;
         }
      }
   }
}
