package app.crashshield;

import com.facebook.UserSettingsManager;
import com.facebook.FacebookSdk;

import diagnostics.ExceptionAnalyzer;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

import instrument.InstrumentData;
import instrument.InstrumentType;

import reports.InstrumentDataBuilder;

import reports.ReportStore;

public abstract class CrashShieldHandler {
   /**
    * Weak keys let tracked sources be collected once nothing else refers to them; errors are
    * reported from several threads, so the set is synchronized.
    */
   public static final Set trackedObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
   public static boolean enabled = false;

   public static void reportThrowable(Throwable throwable, Object source) {
      if (!enabled) {
         return;
      }

      // The source is recorded even when UserSettingsManager.getAutoLogAppEventsEnabled() is false and nothing is written.
      trackedObjects.add(source);
      HashSet loggingBehaviors = FacebookSdk.loggingBehaviors;
      if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
         ExceptionAnalyzer.analyze(throwable);
         InstrumentData data = InstrumentDataBuilder.build(throwable, InstrumentType.CrashShield);
         // Only valid data is persisted, keyed by its own key.
         if (data.isValid()) {
            ReportStore.write(data.key, data.toString());
         }
      }

   }
}
