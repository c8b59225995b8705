/*
 * Serves Android AppFunctions requests. Each execute call reads the function id from the request
 * and launches a coroutine that runs executeAppFunction with the request and the result callback.
 * These coroutines run on a scope created per service instance. onDestroy cancels that scope,
 * which stops any executions still running. The static collectArguments helper turns a request
 * into an ordered map. It keeps non-blank string fields and nonzero numeric fields, and always
 * includes the enabled flag.
 */
package com.torlelio.superapp.core.appfunctions;

import android.app.appfunctions.AppFunctionService;
import android.app.appfunctions.ExecuteAppFunctionRequest;
import android.app.appsearch.GenericDocument;
import android.content.pm.SigningInfo;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.AppFunctionRequests;
import kotlinx.coroutines.CompletableJob;
import unnamed.ContextCoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import unnamed.ExecuteAppFunctionCoroutineKt;
import unnamed.PlatformAccess;
import unnamed.StringUtils;

public final class NextAppFunctionService extends AppFunctionService {

   /**
    * Created in the constructor and cancelled in onDestroy; every launched execution belongs to
    * it.
    */
   public final ContextCoroutineScope scope;

   public NextAppFunctionService() {
      // A fresh parentless Job combined with Dispatchers.Main.immediate, so launched work runs on
      // the main thread and starts without redispatch when already there.
      CompletableJob task = JobKt.Job(null);
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      this.scope = new ContextCoroutineScope(task.plus(Dispatchers.getMain().getImmediate()));
   }

   public final void onExecuteFunction(ExecuteAppFunctionRequest request,
           String callingPackage,
           SigningInfo callingPackageSigningInfo,
           CancellationSignal cancellationSignal,
           OutcomeReceiver callback) {
      String functionId = AppFunctionRequests.getFunctionId(request);
      // The coroutine lambda ignores its scope parameter and hands the service, request, function
      // id and callback to executeAppFunction, which reports the outcome through the callback.
      Function2 coroutine = (scope, continuation) -> ExecuteAppFunctionCoroutineKt.executeAppFunction(this, request, functionId, callback, (Continuation) continuation);
      // Mask 3 leaves the first two launch parameters, context and start mode, at their defaults.
      CoroutineLauncher.launch$default(this.scope, null, null, coroutine, 3);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Cancelling here stops any executions still running when the service is destroyed.
      CoroutineScopeKt.cancel(this.scope, null);
   }

   public static LinkedHashMap collectArguments(ExecuteAppFunctionRequest request) {
      // A LinkedHashMap keeps keys in the order they are added below, from feature through
      // enabled.
      LinkedHashMap arguments = new LinkedHashMap<>();
      GenericDocument doc = AppFunctionRequests.toGenericDocument(request);
      String feature = PlatformAccess.getFeature(doc);
      // Null and blank values are left out; for example, a feature of "  " adds no "feature" key.
      if (feature != null && !StringUtils.isBlank(feature)) {
         arguments.put("feature", feature);
      }

      String theme = PlatformAccess.getTheme(doc);
      if (theme != null && !StringUtils.isBlank(theme)) {
         arguments.put("theme", theme);
      }

      String value = PlatformAccess.getQuery(doc);
      if (value != null && !StringUtils.isBlank(value)) {
         arguments.put("query", value);
      }

      value = PlatformAccess.getUrl(doc);
      if (value != null && !StringUtils.isBlank(value)) {
         arguments.put("url", value);
      }

      value = PlatformAccess.getTitle(doc);
      if (value != null && !StringUtils.isBlank(value)) {
         arguments.put("title", value);
      }

      value = PlatformAccess.getFilename(doc);
      if (value != null && !StringUtils.isBlank(value)) {
         arguments.put("filename", value);
      }

      value = PlatformAccess.getDownloadId(doc);
      if (value != null && !StringUtils.isBlank(value)) {
         arguments.put("downloadId", value);
      }

      value = PlatformAccess.getPresetName(doc);
      if (value != null && !StringUtils.isBlank(value)) {
         arguments.put("presetName", value);
      }

      value = PlatformAccess.getReverb(doc);
      if (value != null && !StringUtils.isBlank(value)) {
         arguments.put("reverb", value);
      }

      value = PlatformAccess.getKeyCode(doc);
      if (value != null && !StringUtils.isBlank(value)) {
         arguments.put("keyCode", value);
      }

      // Zero counts as unset and is omitted, so a strength of 0 adds no key; nonzero longs are
      // cast to int, keeping their low 32 bits.
      long number = PlatformAccess.getStrength(doc);
      if (number != 0L) {
         arguments.put("strength", (int)number);
      }

      number = PlatformAccess.getGainMillibels(doc);
      if (number != 0L) {
         arguments.put("gainMillibels", (int)number);
      }

      // Unlike the other fields, enabled is always present, even when false.
      arguments.put("enabled", PlatformAccess.isEnabled(doc));
      return arguments;
   }
}
