/*
 * Forwards calls from many unrelated callback interfaces to a single target object, casting target
 * to whatever type each method needs. The constructor stores target and kind. Most methods ignore
 * kind; invoke, registerCallback (and dispose through it), onSuccess and then branch on it.
 * Calling a method whose cast does not match the stored target throws ClassCastException.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.graphics.Insets

import androidx.xr.runtime.math.Pose
import androidx.xr.runtime.math.Vector3
import androidx.xr.scenecore.Scene
import androidx.xr.scenecore.runtime.PointerCaptureComponent
import androidx.xr.scenecore.runtime.SpatialModeChangeListener

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.ar.imp.view.FrameScheduler
import com.google.ar.imp.view.splitengine.ImpSplitEngineApi
import com.google.ar.imp.view.splitengine.ImpSplitEngineRenderer
import com.google.ar.imp.view.splitengine.RendererConnectionServiceProvider
import com.google.imp.splitengine.extensions.IRendererConnection
import com.galrotra.luminar.LuminarApplication
import com.dornetia.sdk.billing.GoogleBillingWrapper
import com.dornetia.sdk.paywall.view.PaywallView

import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

import kotlin.jvm.functions.Function2

import org.json.JSONObject

class ListenerAdapter : IconStateCallback, ImpSplitEngineRenderer.FrameListener, Continuation<Any?, Any?>, PurchasesResponseListener, RendererConnectionServiceProvider.RendererConnectionReadyCallback, FrameScheduler.FrameAdvancer, OnSuccessListener<Any?>, OnCompleteListener<InstallationToken?>, CodecScorer, ActivityResultHandler, PointerCaptureComponent.StateListener, SampleIndexConverter, ProviderReadyHandler, SpatialModeChangeListener, ValueConsumer, TransactionBody, RegistrationHandle, InsetsListener, (Any?) -> Any? {

	/**
	 * Read only by invoke (9), registerCallback (22), onSuccess (10) and then (3); every other
	 * value takes the default branch there.
	 */
	val kind: Int
	/**
	 * The object every callback is forwarded to; its required type depends on which method is
	 * called.
	 */
	val target: Any?

	constructor(target: Any?, kind: Int) {
		this.kind = kind
		this.target = target
	}

	/**
	 * Kind 7: a listener of the signed-in user's component holder, called with the component that is
	 * being replaced; target is the function that handles it.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(input: Any?): Any? {
		// Kind 9: an in-app dialog's orientation listener, called with the new rotation; the dialog
		// lays its message out again.
		if (kind == 9) {
			(target as InAppWebViewCallbacks).onResizeRequested()
			return Unit
		}
		// Every kind other than 9 needs target to be a one-argument function, whose result is
		// returned as is.
		return (target as (Any?) -> Any?).invoke(input)
	}

	/** Removes the observer again (the snapshot observer handle's call). */
	override fun dispose() {
		// registerCallback removes rather than registers, so dispose and registerCallback behave
		// the same.
		registerCallback()
	}

	override fun refreshContentDescription() {
		// The tooltip is set from the icon's current content description, so it follows whatever
		// description is set at this point.
		val iconView = (target as EndIconLayout).endIconView
		IconTooltips.setTooltip(iconView, iconView.getContentDescription())
	}

	override fun accept(value: Any?) {
		(target as ValueReceiver).receive(value as ReceivedValue?)
	}

	override fun advanceFrame(time: Long): Long {
		return ImpSplitEngineRenderer.b(target as ImpSplitEngineRenderer, time)
	}

	fun registerCallback() {
		when (kind) {
			22 -> {
				val function = target as Function2<*, *, *>
				// Under the registry lock the set is replaced by a copy without function; removing
				// a function that is absent leaves the contents unchanged.
				synchronized(ObserverRegistry.lock) {
					ObserverRegistry.pairObservers = ObserverRegistry.pairObservers - function
				}
			}

			else -> {
				val callback = target as ValueCallback
				synchronized(ObserverRegistry.lock) {
					ObserverRegistry.valueObservers = ObserverRegistry.valueObservers - callback
				}
				// Only the value-callback branch triggers a refresh, and it runs after the lock is
				// released.
				ObserverRegistry.refreshObservers()
			}
		}
	}

	override fun score(value: Any?): Int {
		val format = target as TrackFormat

		// A null codec info throws at the dereference below.
		val info = value as CodecInfo?
		// Only codecs for the format's own or alternative MIME type are considered.
		if (info!!.mimeType != format.sampleMimeType && info.mimeType != CodecSupport.alternativeMimeType(format)) {
			return 0
		}
		// The score is therefore always 0 or 1.
		if (info.supportsFormat(format, false)) {
			return 1
		}
		return 0
	}

	override fun clampedFrameAt(timeUs: Long): Long {
		val metadata = target as StreamMetadata
		// Converts microseconds to a sample index kept inside the stream.
		return MediaUtil.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
	}

	override fun registerRolloutsSubscriber(provider: DeferredProvider) {
		val subscriber = target as RolloutsSubscriber
		// The debug line is written only after registering, and only if debug logging is enabled
		// for that tag.
		RolloutsRegistration.register(provider.get(), "firebase", subscriber)
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
		}
	}

	override fun resetLogState(): Any? {
		val store = (target as EventStoreHolder).eventStore as EventStore
		val database = store.getDatabase()
		// Both statements run in one transaction; if either throws, setTransactionSuccessful is
		// skipped and endTransaction in finally discards both.
		database.beginTransaction()
		try {
			database.compileStatement("DELETE FROM log_event_dropped").execute()
			// The clock's current time is written straight into the SQL text.
			database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute()
			database.setTransactionSuccessful()
		} finally {
			database.endTransaction()
		}
		// The result is always null; the work is done only for its side effects.
		return null
	}

	override fun onWindowInsetsApplied(view: View?, snapshot: InsetsSnapshot?): InsetsSnapshot? {
		val dispatcher = target as InsetsDispatcher
		val consumers = dispatcher.consumers
		val impl = snapshot!!.impl
		// Each side takes the larger value across the two inset masks, both for visible insets and
		// for insets ignoring visibility.
		val insets = Insets.max(impl.getInsets(519), impl.getInsets(64))
		val insetsIgnoringVisibility = Insets.max(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64))
		// Only changed insets are pushed to the consumers, last one first.
		if (insets != dispatcher.insets || insetsIgnoringVisibility != dispatcher.insetsIgnoringVisibility) {
			dispatcher.insets = insets
			dispatcher.insetsIgnoringVisibility = insetsIgnoringVisibility
			var index = consumers.size - 1
			while (index >= 0) {
				val consumer = consumers.get(index) as InsetsConsumer
				consumer.insets = insets
				consumer.insetsIgnoringVisibility = insetsIgnoringVisibility
				// Both values are set on the consumer before update, so update sees a consistent
				// pair.
				consumer.update()
				index += -1
			}
		}
		// The snapshot is returned unchanged.
		return snapshot
	}

	override fun onActivityResult(result: Any?) {
		PaywallView.c(target as PaywallView, result as Int?)
	}

	override fun onComplete(task: Task<InstallationToken?>) {
		val application = target as LuminarApplication
		// A failed task is ignored without any report.
		if (task.isSuccessful()) {
			val analyticsManager: AnalyticsManager? = application.analyticsManager
			var token: String? = null
			if (analyticsManager == null) {
				// This check runs before the token is read, so a missing manager throws even when
				// a token is available.
				throw UninitializedPropertyAccessException("analyticsManager")
			}
			val event = AnalyticsEvent2.FirebaseToken
			val properties = JSONObject()
			val result = task.result
			if (result != null) {
				// With a null result the token stays null, and org.json's put with a null value
				// stores no "token" entry.
				token = result.token
			}
			AnalyticsReporter.trackEvent(analyticsManager, event, null, null, properties.put("token", token), 6)
		}
	}

	override fun onPostFrame() {
		XrLibraryLambdas.gltfPostFrame(target)
	}

	override fun onQueryPurchasesResponse(result: BillingResult, list: List<Purchase>) {
		GoogleBillingWrapper.j(target as PurchaseQueryCallback, result, list)
	}

	override fun onSpatialModeChanged(pose: Pose, vector: Vector3) {
		XrLibraryLambdas.sceneSpatialModeChanged(target as Scene, pose, vector)
	}

	override fun onStateChanged(state: Int) {
		XrLibraryLambdas.pointerCaptureStateChanged(target as androidx.xr.scenecore.PointerCaptureComponent?, state)
	}

	override fun onSuccess(result: Any?) {
		// Both branches do the same thing; target must be a one-argument function for every kind.
		when (kind) {
			// Kind 10 (a Google authorization's success) expects a function of one argument, as every other kind does.
			10 -> (target as (Any?) -> Any?).invoke(result)
			else -> (target as (Any?) -> Any?).invoke(result)
		}
	}

	override fun onSystemRendererConnectionReady(iRendererConnection: IRendererConnection?) {
		ImpSplitEngineApi.a(target as ImpSplitEngineApi, iRendererConnection)
	}

	override fun then(task: Task<Any?>): Any? {
		when (kind) {
			3  -> {
				// For kind 3 target is the expected suffix.
				val suffix = target as String?
				if (task.isSuccessful()) {
					val result = task.getResult() as String?
					if (TextUtils.isEmpty(result) || !result!!.endsWith(suffix!!)) {
						throw ExecutionException(IllegalArgumentException("Unexpected Error: FID NOT matching!"))
					}
					return suffix
				}
				// A failed task's exception is wrapped, so callers see ExecutionException either
				// way.
				throw ExecutionException(task.exception)
			}

			else -> {
				// getResult with IOException rethrows that exception type directly instead of
				// wrapping it.
				val result = task.getResult(IOException::class.java) as Bundle?
				var token: String?
				if (result != null) {
					// Keys are checked in order: registration_id, then unregistered, then error;
					// the first non-null string becomes the token.
					token = result.getString("registration_id")
					if (token == null) {
						token = result.getString("unregistered")
						if (token == null) {
							val error = result.getString("error")
							// "RST" is reported as a reset and yields a null token; any other
							// error is reported under its own text and returns null.
							if ("RST" == error) {
								MessagingErrors.report("INSTANCE_ID_RESET")
								token = null
							} else {
								if (error != null) {
									MessagingErrors.report(error)
									return null
								}
								// A bundle without any of the three keys is logged with its
								// contents before being reported.
								io.sentry.android.core.k0.q("FirebaseMessaging", "Unexpected response: $result", Throwable())
								MessagingErrors.report("SERVICE_NOT_AVAILABLE")
								return null
							}
						}
					}
				} else {
					// A null bundle is reported the same way and gives a null token.
					MessagingErrors.report("SERVICE_NOT_AVAILABLE")
					token = null
				}
				return token
			}
		}
	}
}
