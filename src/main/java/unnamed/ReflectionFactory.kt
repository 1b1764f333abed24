/*
 * Builds one of many values on each invoke, selected by kind: plain objects, a main-thread
 * Handler, a key store, and reflective handles on window manager and window callback internals.
 * The companion keeps one instance for each kind from 0 to 15, the extra constructor makes kind
 * 16, and any other kind yields LayoutNode(3). Several kinds read values held by
 * WindowManagerReflection, DecorViewReflection or CallbackWrapperReflection. Those must yield a
 * class or field, or the dependent kind returns null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.view.WindowCallbackWrapper
import androidx.compose.ui.node.LayoutNode
import java.lang.reflect.Field
import java.security.KeyStore
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

class ReflectionFactory(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function0<Any?> {
  companion object {
    @JvmField val vdFactory = ReflectionFactory(0, 0)
    @JvmField val windowManagerListFactory = ReflectionFactory(0, 1)
    @JvmField val nullFactory = ReflectionFactory(0, 2)
    @JvmField val mainHandlerFactory = ReflectionFactory(0, 3)
    @JvmField val trueFactory = ReflectionFactory(0, 4)
    @JvmField val wrapperFactory = ReflectionFactory(0, 5)
    @JvmField val keyStoreFactory = ReflectionFactory(0, 6)
    @JvmField val defaultFactory = ReflectionFactory(0, 7)
    @JvmField val mWrappedFieldFactory = ReflectionFactory(0, 8)
    @JvmField
    val windowCallbackWrapperClassFactory = ReflectionFactory(0, 9)
    @JvmField val mViewsFieldFactory = ReflectionFactory(0, 10)
    @JvmField val windowManagerGlobalClassFactory = ReflectionFactory(0, 11)
    @JvmField val globalInstanceFactory = ReflectionFactory(0, 12)
    @JvmField val decorViewClassFactory = ReflectionFactory(0, 13)
    @JvmField val mWindowFieldFactory = ReflectionFactory(0, 14)
    @JvmField val tooltipTextFactory = ReflectionFactory(0, 15)
  }

  /**
   * The owner argument is not read; it only fixes kind 16.
   */
  constructor(owner: OwnerScope) : this(0, 16)

  override operator fun invoke(): Any? {
    when (kind) {
      0 -> return ValueStore()
      // The global mViews list is replaced by what the tracker function returns for the old list.
      // The tracker is returned even when the swap is skipped or throws, since any throwable is
      // caught.
      1 -> return RootViewTracker().also { tracker ->
          val swapViews = TrackerFunction(tracker, 17)
          try {
            val instance = WindowManagerReflection.globalInstance.value
            if (instance != null) {
              val viewsField = WindowManagerReflection.viewsField.value as Field?
              if (viewsField != null) {
                @Suppress("UNCHECKED_CAST")
                val views = viewsField.get(instance) as ArrayList<View>
                viewsField.set(instance, swapViews.invoke(views))
              }
            }
          } catch (t: Throwable) {
            io.sentry.android.core.k0.r("WindowManagerSpy", t)
          }
        }

      2 -> return null
      3 -> return Handler(Looper.getMainLooper())
      4 -> return true
      5 -> return ModeHolder(ModeValues.defaultMode)
      6 ->
          return try {
            // Loading with null sets up the Android key store without parameters. On any Exception
            // it is reported and a PKCS12 store loaded with KeyStoreSecrets.password is returned
            // instead; a failure there reaches the caller.
            KeyStore.getInstance("AndroidKeyStore").also { it.load(null) }
          } catch (ex: Exception) {
            ErrorLog.report(
                ex,
                "IterableDataEncryptor",
                "Failed to initialize AndroidKeyStore",
            )

            KeyStore.getInstance("PKCS12").also { it.load(null, KeyStoreSecrets.password) }
          }

      7 -> return SharedInstances.defaultInstance
      // runCatching turns a missing or inaccessible mWrapped field into null, and a null class
      // gives null as well.
      8 -> return (CallbackWrapperReflection.wrapperClass.value as Class<*>?)?.runCatching { getDeclaredField("mWrapped").apply {
              isAccessible = true
            } }
          ?.getOrNull()
      9 -> return try {
            // Referencing the class throws, for example NoClassDefFoundError, when it is absent at
            // runtime. The support library name is then tried, giving null if that is absent too.
            WindowCallbackWrapper::class.java
          } catch (e: Throwable) {
            runCatching { Class.forName("android.support.v7.view.WindowCallbackWrapper") }
                .getOrNull()
          }
      // A missing mViews field throws here and is not caught in this branch.
      10 -> return (WindowManagerReflection.globalClass.value as Class<*>?)
          ?.getDeclaredField("mViews")?.apply { isAccessible = true }
      11 -> return runCatching { Class.forName("android.view.WindowManagerGlobal") }.getOrElse {
            io.sentry.android.core.k0.r("WindowManagerSpy", it)
            null
          }
      // getInstance is static, so it is invoked with a null receiver and no arguments.
      12 -> return (WindowManagerReflection.globalClass.value as Class<*>?)
          ?.getMethod("getInstance", *arrayOf<Class<*>>())
          ?.invoke(null)
      13 -> {
        val apiLevel = Build.VERSION.SDK_INT
        return try {
          Class.forName("com.android.internal.policy.DecorView")
        } catch (e: Throwable) {
          Log.d(
              "WindowSpy",
              "Unexpected exception loading com.android.internal.policy.DecorView on API $apiLevel",
              e,
          )
          null
        }
      }

      14 -> {
        // Only NoSuchFieldException is caught and logged; a null DecorView class gives null.
        return (DecorViewReflection.decorViewClass.value as Class<*>?)?.run {
            val apiLevel = Build.VERSION.SDK_INT
            try {
              getDeclaredField("mWindow").apply { isAccessible = true }
            } catch (e: NoSuchFieldException) {
              Log.d(
                  "WindowSpy",
                  "Unexpected exception retrieving $this#mWindow on API $apiLevel",
                  e,
              )
              null
            }
          }
      }

      15 -> {
          var tooltipPopupTitle = "Tooltip"

          // getIdentifier returns 0 when the name is missing, and getString(0) then throws
          // NotFoundException, which leaves "Tooltip" in place.
          val tooltipPopupTitleId = Resources.getSystem()
              .getIdentifier("tooltip_popup_title", "string", "android",)

          try {
            tooltipPopupTitle = Resources.getSystem()
                    .getString(tooltipPopupTitleId)
          } catch (e: Resources.NotFoundException) {
          }

          return tooltipPopupTitle
      }

      16 -> return OwnerState()
    }

    return LayoutNode(3)
  }
}
