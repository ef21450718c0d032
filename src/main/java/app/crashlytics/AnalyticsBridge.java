/*
 * Combines several unrelated jobs that share four untyped fields, so each field's meaning depends
 * on how the instance was built and which methods are called on it. As a script scope, it keeps a
 * variable map and a parent link, and passes statements to a Dispatcher. As an emoji metadata
 * index, it fills a codepoint tree and a char table from a metadata list. It can also act as a
 * process-wide holder of four trackers, a checked builder for OperatingSystemInfo, a lazily
 * connected auth API client, and an analytics logger that waits on a latch for an "_ae" callback.
 */
package app.crashlytics;

import flatdata.MetadataItem;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;

import androidx.emoji2.text.MetadataRepoNode;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

import com.google.android.gms.internal.firebase_auth_api.AuthApiConnection;
import com.google.android.gms.internal.firebase_auth_api.AuthApiConnectionLoader;
import com.google.android.gms.internal.firebase_auth_api.AuthApiOptions;
import com.google.android.gms.internal.firebase_auth_api.BackendRequest;
import com.google.android.gms.internal.firebase_auth_api.zzwo;
import com.google.android.gms.internal.firebase_auth_api.zzxb;
import com.google.android.gms.internal.measurement.ScriptValue;
import com.google.android.gms.tasks.zzw;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.internal.zzz;

import validation.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import scheduling.TaskExecutor;

import reports.OperatingSystemInfo;

import evaluation.Dispatcher;

public final class AnalyticsBridge implements events.EventReceiver, events.EventLogger {
   public static AnalyticsBridge instance;
   /**
    * Depending on the role, holds the parent scope, the metadata list, the Integer platform, the
    * AuthApiConnection cached by getConnection, a StateTracker, or the event logger.
    */
   public Object delegate;
   /**
    * Depending on the role, holds the local variable map, the MetadataRepoNode, the buildVersion
    * String, the AuthApiOptions, a ConditionTracker, or the lock object used by logEvent.
    */
   public Object variables;
   /**
    * Depending on the role, holds a map of names that setLocal and assign refuse to write, the
    * Typeface, the Boolean jailbroken flag, a cached connection Future, a ResourceTracker, or the
    * live CountDownLatch.
    */
   public Object pending;
   /**
    * Depending on the role, holds the Dispatcher, the char table, the version String, the Context
    * for the loader, a StatusTracker, or the TimeUnit used by the wait in logEvent.
    */
   public Object context;

   /**
    * A null parent marks the root scope, where lookup stops and throws.
    */
   public AnalyticsBridge(AnalyticsBridge parent, Dispatcher dispatcher) {
      this.variables = new HashMap();
      this.pending = new HashMap();
      this.delegate = parent;
      this.context = dispatcher;
   }

   // Indexes every metadata entry of the list by its codepoints.
   public AnalyticsBridge(Typeface typeface, fontmetadata.MetadataList metadataList) {
      this.pending = typeface;
      this.delegate = metadataList;
      this.variables = new MetadataRepoNode(1024);
      // offset returns 0 when the list has no field 6, and the count is then 0, which gives an
      // empty char table and no loop passes.
      int tableOffset = metadataList.offset(6);
      int index = 0;
      int listLength;
      if (tableOffset != 0) {
         listLength = tableOffset + metadataList.position;
         // Follows the relative int stored at the field to its vector and takes that vector's
         // first int as the entry count.
         listLength = metadataList.buffer.getInt(listLength + metadataList.buffer.getInt(listLength));
      } else {
         listLength = 0;
      }

      // Each entry gets two chars so that a supplementary codepoint's surrogate pair fits; entry 3
      // uses slots 6 and 7, and a BMP codepoint fills only the first slot.
      this.context = new char[listLength * 2];
      tableOffset = metadataList.offset(6);
      listLength = index;
      // The count is read again the same way, and is 0 when the field is absent.
      if (tableOffset != 0) {
         int vectorStart = tableOffset + metadataList.position;
         listLength = metadataList.buffer.getInt(metadataList.buffer.getInt(vectorStart) + vectorStart);
      }

      for(index = 0; index < listLength; ++index) {
         TypefaceEmojiRasterizer metadata = new TypefaceEmojiRasterizer(this, index);
         MetadataItem item = metadata.getMetadataItem();
         // If an item has no field 4, its codepoint is written as 0.
         int codepoint = item.offset(4);
         if (codepoint != 0) {
            codepoint = item.buffer.getInt(codepoint + item.position);
         } else {
            codepoint = 0;
         }

         char[] chars = (char[])this.context;
         int charIndex = index * 2;
         Character.toChars(codepoint, chars, charIndex);
         boolean hasCodepoints;
         if (metadata.getCodepointsLength() > 0) {
            hasCodepoints = true;
         } else {
            hasCodepoints = false;
         }

         // Every entry must have at least one codepoint; the first zero-length entry throws, and
         // construction fails.
         if (hasCodepoints) {
            ((MetadataRepoNode)this.variables).put(metadata, 0, metadata.getCodepointsLength() - 1);
         } else {
            throw new IllegalArgumentException("invalid metadata codepoint length");
         }
      }

   }

   /**
    * Synchronized so that only one instance is ever built; later calls ignore their arguments and
    * return that instance. All four trackers receive the application context.
    */
   public static synchronized AnalyticsBridge createInstance(Context context, TaskExecutor taskExecutor) {
      if (instance == null) {
         AnalyticsBridge bridge = new AnalyticsBridge();
         Context applicationContext = context.getApplicationContext();
         bridge.delegate = new StateTracker(applicationContext, taskExecutor);
         bridge.context = new StatusTracker(applicationContext, taskExecutor);
         bridge.variables = new ConditionTracker(applicationContext, taskExecutor);
         bridge.pending = new ResourceTracker(applicationContext, taskExecutor);
         instance = bridge;
      }

      return instance;
   }

   /**
    * The list always starts with an entry made from the user itself, followed by one entry per
    * provider, so a null or empty provider list yields a single entry.
    */
   public static zzx createUserInfo(appcore.AppInstance app, zzwo user) {
      Preconditions.checkNotNull(app);
      Preconditions.checkNotNull(user);
      ArrayList userInfos = new ArrayList();
      userInfos.add(new zzt(user));
      List providers = user.providerInfo.providers;
      if (providers != null && !providers.isEmpty()) {
         for(int i = 0; i < providers.size(); ++i) {
            userInfos.add(new zzt((zzxb)providers.get(i)));
         }
      }

      zzx result = new zzx(app, userInfos);
      result.metadata = new zzz(user.lastLoginAt, user.createdAt);
      result.isNewUser = user.isNewUser;
      result.tenantId = user.tenantId;
      result.setMultiFactorInfos(userinfo.UserInfoConverter.convert(user.mfaInfo));
      return result;
   }

   /**
    * Each missing field adds its space-prefixed name; with platform and jailbroken unset, the
    * message is "Missing required properties: platform jailbroken".
    */
   public OperatingSystemInfo buildInfo() {
      String missing = "";
      if (this.delegate == null) {
         missing = " platform";
      }

      String withVersion = missing;
      if (this.context == null) {
         withVersion = missing.concat(" version");
      }

      missing = withVersion;
      if (this.variables == null) {
         missing = text.Strings.concat(withVersion, " buildVersion");
      }

      if (this.pending == null) {
         missing = text.Strings.concat(missing, " jailbroken");
      }

      if (missing.isEmpty()) {
         return new OperatingSystemInfo((String)this.context, ((Integer)this.delegate).intValue(), (String)this.variables, ((Boolean)this.pending).booleanValue());
      } else {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }
   }

   /**
    * Returns the Future cached in pending if there is one. Otherwise, each call builds a new
    * one-thread executor whose thread exits after 60 seconds idle, and submits a fresh loader to
    * it.
    */
   public Future startConnection() {
      Future future = (Future)this.pending;
      if (future != null) {
         return future;
      } else {
         AuthApiConnectionLoader task = new AuthApiConnectionLoader((AuthApiOptions)this.variables, (Context)this.context);
         ThreadFactory threadFactory = Executors.defaultThreadFactory();
         ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
         executor.allowCoreThreadTimeOut(true);
         return Executors.unconfigurableExecutorService(executor).submit(task);
      }
   }

   /**
    * The child shares this scope's Dispatcher and resolves unknown names through this scope.
    */
   public AnalyticsBridge createChild() {
      return new AnalyticsBridge(this, (Dispatcher)this.context);
   }

   public ScriptValue evaluate(ScriptValue node) {
      return ((Dispatcher)this.context).evaluate(this, node);
   }

   /**
    * Returns the last evaluated value, stopping early on a ScriptReturn result; an empty sequence
    * yields ScriptValue.UNDEFINED.
    */
   public ScriptValue evaluateEach(com.google.android.gms.internal.measurement.ScriptArray statements) {
      // If the second of three statements yields a ScriptReturn, that value is returned and the
      // third statement is never evaluated.
      ScriptValue result = ScriptValue.UNDEFINED;
      Iterator iterator = statements.indices();

      while(iterator.hasNext()) {
         ScriptValue value = ((Dispatcher)this.context).evaluate(this, statements.get((Integer)iterator.next()));
         result = value;
         if (value instanceof com.google.android.gms.internal.measurement.ScriptReturn) {
            break;
         }
      }

      return result;
   }

   // Sends the _ae event and waits briefly for the analytics listener to confirm it.
   @Override
   public void logEvent(Bundle params) {
      // Locking serializes callers, so at most one latch is live at a time. The latch is created
      // before logging, so a callback that arrives during logEvent is still counted.
      synchronized(this.variables) {
         logging.Logger logger = logging.Logger.instance;
         logger.debug("Logging event _ae to Firebase Analytics with params " + params);
         this.pending = new CountDownLatch(1);
         ((analyticsevents.AnalyticsEventLogger)this.delegate).logEvent(params);
         logger.debug("Awaiting app exception callback from Analytics...");

         try {
            // Waits at most 500 units of the TimeUnit in context. A timeout or an interrupt is
            // only logged, and the method then returns normally.
            if (((CountDownLatch)this.pending).await(500L, (TimeUnit)this.context)) {
               logger.debug("App exception callback received from Analytics listener.");
            } else {
               logger.warning("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
            }
         } catch (InterruptedException e) {
            Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
         }

         // Clearing the latch makes later onEvent calls return without effect.
         this.pending = null;
      }
   }

   public zzw submitRequest(BackendRequest request) {
      // The first call may block while getConnection starts the connection.
      return this.getConnection().client.execute(1, request.backendCall());
   }

   /**
    * The connection is created once under the lock. A failure wraps the cause's message in a
    * RuntimeException and leaves delegate null, so the next call tries again.
    */
   public AuthApiConnection getConnection() {
      AuthApiConnection connection;
      synchronized(this) {
         if (this.delegate == null) {
            try {
               this.delegate = (AuthApiConnection)this.startConnection().get();
            } catch (Exception e) {
               String message;
               // String.valueOf turns a null message into "null", so the bare prefix is used only
               // when the message is empty.
               if ((message = String.valueOf(e.getMessage())).length() != 0) {
                  message = "There was an error while initializing the connection to the GoogleApi: ".concat(message);
               } else {
                  message = new String("There was an error while initializing the connection to the GoogleApi: ");
               }

               throw new RuntimeException(message);
            }
         }

         connection = (AuthApiConnection)this.delegate;
      }

      return connection;
   }

   /**
    * The nearest scope that holds the name wins; a name missing from every scope up to the root
    * throws.
    */
   public ScriptValue lookup(String name) {
      HashMap vars = (HashMap)this.variables;
      if (vars.containsKey(name)) {
         return (ScriptValue)vars.get(name);
      } else {
         AnalyticsBridge parent = (AnalyticsBridge)this.delegate;
         if (parent != null) {
            return parent.lookup(name);
         } else {
            throw new IllegalArgumentException(text.Strings.concat(name, " is not defined"));
         }
      }
   }

   @Override
   public void onEvent(String name, Bundle params) {
      // Events that arrive while no logEvent call is waiting are ignored.
      CountDownLatch latch = (CountDownLatch)this.pending;
      if (latch == null) {
         return;
      }

      if ("_ae".equals(name)) {
         latch.countDown();
      }

   }

   /**
    * Writes only to this scope and never touches parents. Names listed in pending are silently
    * skipped, and a null value removes the name.
    */
   public void setLocal(String name, ScriptValue value) {
      if (((HashMap)this.pending).containsKey(name)) {
         return;
      }

      HashMap vars = (HashMap)this.variables;
      if (value == null) {
         vars.remove(name);
      } else {
         vars.put(name, value);
      }
   }

   public boolean isDefined(String name) {
      if (((HashMap)this.variables).containsKey(name)) {
         return true;
      } else {
         AnalyticsBridge parent = (AnalyticsBridge)this.delegate;
         return parent != null ? parent.isDefined(name) : false;
      }
   }

   /**
    * A name that is not local but is defined in an ancestor is assigned in that ancestor, under
    * that ancestor's pending check. A name defined nowhere becomes a new local; a null value
    * removes it.
    */
   public void assign(String name, ScriptValue value) {
      HashMap vars = (HashMap)this.variables;
      if (!vars.containsKey(name)) {
         AnalyticsBridge parent = (AnalyticsBridge)this.delegate;
         if (parent != null && parent.isDefined(name)) {
            parent.assign(name, value);
            return;
         }
      }

      if (((HashMap)this.pending).containsKey(name)) {
         return;
      }

      if (value == null) {
         vars.remove(name);
      } else {
         vars.put(name, value);
      }
   }

   /**
    * Leaves every field null; createInstance fills them in, and buildInfo would report all four
    * properties as missing.
    */
   public AnalyticsBridge() {
   }
}
