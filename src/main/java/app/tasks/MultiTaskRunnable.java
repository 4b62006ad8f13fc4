/*
 * Bundles five deferred actions behind one Runnable: the constructor stores a selector and two
 * untyped arguments, and run() casts them to the types its branch expects, so a mismatched pairing
 * throws ClassCastException. The branches forward a strict-mode violation to a policy listener,
 * add a pending value to a module or queue it, record collected entries or records, and pass a set
 * of values to a database store.
 */
package app.tasks;

import androidx.fragment.app.strictmode.Violation;

import components.AppModule;

import gauges.Registry;
import gauges.Resolver;

import inject.PendingValue;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import logging.Logger;

import readings.Entry;
import readings.Record;

import storage.PayloadDatabase;

import timing.Request;

/**
 * Runs one of several deferred actions; {@code kind} selects the action and
 * {@code first}/{@code second} carry its arguments.
 */
public final class MultiTaskRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public MultiTaskRunnable(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0: {
            StrictModeConfig.Policy policy = (StrictModeConfig.Policy)this.first;
            Violation violation = (Violation)this.second;
            // Both arguments are checked for null before the listener is called, so a null fails
            // here and not inside the listener.
            Intrinsics.checkNotNullParameter(policy, "$policy");
            Intrinsics.checkNotNullParameter(violation, "$violation");
            policy.listener.onViolation(violation);
            return;
         }
         case 1: {
            AppModule module = (AppModule)this.first;
            PendingValue pending = (PendingValue)this.second;

            // Until the values are available, providers are queued.
            synchronized(module) {
               // The null check and the add happen as one step with respect to any other code that
               // locks the same module.
               if (module.values == null) {
                  module.pendingValues.add(pending);
               } else {
                  // Once values exists, the pending value is resolved at once through get(), while
                  // the lock is still held.
                  module.values.add(pending.get());
               }
            }
            return;
         }
         case 2: {
            Registry registry = (Registry)this.first;
            Request request = (Request)this.second;
            Logger logger = Registry.manager;
            // Null entries from collect are skipped; only non-null results are added to readings.
            Entry entry = registry.collect(request);
            if (entry != null) {
               registry.readings.add(entry);
            }
            return;
         }
         case 3: {
            Resolver resolver = (Resolver)this.first;
            Request request = (Request)this.second;
            Logger logger = Resolver.manager;
            // Follows the same collect-then-keep-non-null step as the Registry branch, applied to
            // Resolver records.
            Record record = resolver.collect(request);
            if (record != null) {
               resolver.readings.add(record);
            }
            return;
         }
         // Every kind other than 0 to 3 lands here, so an unexpected kind is handled as a database
         // update and fails at the casts if the arguments are of other types.
         default: {
            PayloadDatabase database = (PayloadDatabase)this.first;
            Set values = (Set)this.second;
            database.store.update(values);
            return;
         }
      }
   }
}
