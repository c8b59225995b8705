/*
 * Subclass of the ads SDK's vm that only forwards its dependencies to the base constructor. The
 * arguments are passed in the base class's order, which differs from this constructor's. It adds a
 * fresh m31 and the eg2 obtained from rtbService.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import com.google.android.gms.common.util.Clock;

import androidx.annotation.NonNull;

public final class PreparedAdRequest extends ads_mobile_sdk.vm {


	
	


	public PreparedAdRequest (
		@NonNull ads_mobile_sdk.ab0 logger,
		@NonNull ads_mobile_sdk.x60 configProvider,
		@NonNull ads_mobile_sdk.sp3 sessionProvider,
		@NonNull CoroutineScope coroutineScope,
		@NonNull ads_mobile_sdk.ri eventReporter,
		@NonNull ads_mobile_sdk.mi3 adRequestFactory,
		@NonNull Clock clock,
		@NonNull ads_mobile_sdk.qw2 callExecutor,
		long timeoutMs,
		int aidlVerificationConfig,
		@NonNull ads_mobile_sdk.z1 internalTaskRunner,
		@NonNull ads_mobile_sdk.hv loggerFactory,
		@NonNull ads_mobile_sdk.d33 omidSigningService,
		@NonNull String adUnitId,
		@NonNull ads_mobile_sdk.p01 rtbCallback,
		ads_mobile_sdk.fm rtbService
	) {
		
		// rtbCallback moves to fifth place in the base call. rtbService.get() runs before the
		// super call, so a null rtbService throws here.
		super (logger, configProvider, sessionProvider, coroutineScope, rtbCallback, eventReporter, adRequestFactory, clock, callExecutor, timeoutMs, aidlVerificationConfig, internalTaskRunner, loggerFactory, omidSigningService, adUnitId, (ads_mobile_sdk.eg2) rtbService.get(), new ads_mobile_sdk.m31());
		
		// These getClass calls are null checks, but they run only after the base constructor has
		// already received the arguments.
		logger.getClass();
		configProvider.getClass();
		sessionProvider.getClass();
		coroutineScope.getClass();
		eventReporter.getClass();
		adRequestFactory.getClass();
		clock.getClass();
		callExecutor.getClass();
		internalTaskRunner.getClass();
		loggerFactory.getClass();
		omidSigningService.getClass();
		adUnitId.getClass();
		rtbCallback.getClass();
	}





}
