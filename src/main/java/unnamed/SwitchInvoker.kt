/*
 * Dispatches on kind to one of many unrelated zero-argument actions, each casting target to the
 * type its branch expects, so one class can serve as many small lambdas. The result is whatever
 * the branch yields: Unit for branches run only for their effect, and null after a failure helper
 * is called. The largest branch, kind 23, builds the list of classpath roots. It collects
 * file-protocol directories, then finds each jar through its manifest, opens it, locates the end
 * of central directory record, follows an optional zip64 locator, and filters the central
 * directory entries into an ArchiveFileSystem. readAndClose at the end gives those reads the same
 * close-and-suppress handling that the file handle gets.
 */
package unnamed

import android.os.Trace
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavBackStack
import androidx.xr.arcore.runtime.Anchor
import androidx.xr.scenecore.MovableComponent
import androidx.xr.scenecore.PointerCaptureComponent
import androidx.xr.scenecore.ResizableComponent

import com.dornetia.sdk.debug.localizations.SWLocalizationActivity
import com.dornetia.sdk.game.a
import com.dornetia.sdk.game.b
import com.dornetia.sdk.paywall.view.PaywallView
import com.dornetia.sdk.review.ReviewManagerImpl

import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Callable

/**
 * Both properties are fixed at construction; kind selects the branch in invoke and must match
 * target's runtime type, because every branch casts with as and a mismatch throws
 * ClassCastException.
 */
class SwitchInvoker(
    val target: Any,

    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Kinds 0 through 28 have their own branches; every other value, negatives included, falls
        // to the else branch, which treats target as a ValueSlot.
        return when (kind) {

            0 ->
                (target as MovableComponent).rtMovableComponent

            1 -> {
                (target as DisposableResource).dispose()
                // Unit is returned explicitly so a branch run only for its effect still yields a
                // value for the Any? result.
                Unit
            }

            2 -> {
                // Only a current value of exactly 1 maps to Visible; for example 0.99 or 1.5 both
                // give Hidden.
                if (((target as VisibilityState).animatable.currentValue() as Number).toFloat() == 1f) VisibilityMode.Visible
                else VisibilityMode.Hidden
            }

            3 ->
                (target as ValueCell).value

            4 ->
                (target as ComputedValue).compute()

            5 -> {
                (target as DeferredAction2).invoke()
                Unit
            }

            6 ->
                SourceWrapper(target as WrappedSource)

            7 -> {
                (target as QuizBase as Quiz).questions.size
            }

            8 ->
                (target as Anchor).anchorToken

            9 -> {
                val pendingCall = (target as ReceiverCall)
                // The stored argument is passed to the stored receiver, and that call's result
                // becomes the branch result.
                pendingCall.receiver.call(pendingCall.argument)
            }

            10 -> {
                (target as PaywallViewModel).reloadProducts()
                Unit
            }

            11 ->
                PaywallView.b(target as PaywallView)

            12 -> {
                (target as PointerCaptureComponent).rtComponent
            }

            13 -> {
                val sSelf = (target as PolymorphicTypeSerializer)
                // The descriptor is built with the name kotlinx.serialization.Polymorphic, the
                // open kind and no type parameters; the last argument is a DispatchingFunction over the
                // same serializer with kind 21.
                val descriptor = SizeHelper.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKinds.openKind,
                    arrayOf(),
                    DispatchingFunction(sSelf, 21)
                )
                val baseClass = sSelf.baseClass
                // The built descriptor is wrapped together with the serializer's baseClass, so the
                // result carries both.
                ContextBoundDescriptor(descriptor, baseClass)
            }

            14 -> {
                HostView.evaluate(target as HostView)
            }

            // This branch never reads target, so any value is accepted; each call yields a fresh
            // random UUID string.
            15 ->
                UUID.randomUUID().toString()

            16 ->
                a(target as MotionEvent)

            17 ->
                b(target as KeyEvent)

            18 -> {
                val transparencyPredicateF = target as FloatProvider
                // A provided value at or above 1 returns 1f; anything lower, such as 0.5, returns
                // 0.3f.
                val transparencyPredicate = transparencyPredicateF.invoke() >= 1f

                if (!transparencyPredicate) 0.3f else 1f
            }

            19 ->
                MiscHelpers.createState((target as ContentCarrier).content)


            20 -> {
                val delegate = target as LayoutDelegate
                // The pending request is cleared before dispatch, so a new request set during
                // dispatchOnPositioned is not wiped afterwards.
                delegate.pendingRequest = null
                // The try/finally keeps beginSection and endSection paired even when dispatch
                // throws, since trace sections must nest.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    delegate.dispatchOnPositioned()
                } finally {
                    Trace.endSection()
                }
                Unit
            }


            // The event array is copied into a SnapshotStateList, which then backs the new
            // NavBackStack.
            21 ->
                NavBackStack(
                    (target as Array<Event>)
                        .copyOf()
                        .copyOf()
                        .toCollection(SnapshotStateList())
                )

            22 -> {
                val node = target as ResizableNode
                // The session is looked up from the node's locals; a component is created only
                // when one is present.
                val session = NodeLocals.currentValueOf(node, SceneLocals.localSession)
                if (session != null) {
                    ResizableComponent.create(
                        session as SceneSession,
                        executor = ResizableNode.executor,
                        resizeEventListener = SwitchCallback(node, 7)
                    )
                } else {
                    // Failures.illegalState is called before the null; if it returns instead of
                    // throwing, the branch yields null.
                    Failures.illegalState("Expected Session to be available.")
                    null
                }
            }

            // Classpath roots: plain directories, then jar archives found through their manifests.
            23 -> {
                val classpathFileSystem = target as ClasspathFileSystem
                val classLoader = classpathFileSystem.classLoader
                val systemFileSystem = classpathFileSystem.systemFileSystem

                // Both lists hold pairs of a file system and a path within it.
                val directoryRoots = ArrayList<Pair<Any, Any>>()
                // getResources with an empty name lists classpath roots; only file: URLs become
                // directory roots, while other protocols such as jar: are skipped here.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val pair = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(systemFileSystem, PathConversions.toPath(File(url.toURI())))
                    }
                    if (pair != null) {
                        directoryRoots.add(pair)
                    }
                }

                val jarRoots = ArrayList<Pair<Any, Any>>()
                // Each jar on the classpath carries a manifest, so listing META-INF/MANIFEST.MF
                // yields one URL per jar.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var pair: Pair<Any, Any>? = null
                    // A URL like jar:file:/x/lib.jar!/META-INF/MANIFEST.MF becomes
                    // file:/x/lib.jar, because substring(4, ...) drops the jar: prefix and stops
                    // before the last !.
                    if (urlString.startsWith("jar:file:", false)) {
                        val suffixStart = urlString.lastIndexOf("!")
                        if (suffixStart != -1) {
                            val zipPath = PathConversions.toPath(File(URI.create(urlString.substring(4, suffixStart))))
                            // The handle stays open for the whole parse; the catch below closes it
                            // on failure, and the code after the try closes it on success.
                            val handle = systemFileSystem.openReadOnly(zipPath)
                            val archive = try {
                                val size = handle.size()
                                // A file smaller than 22 bytes cannot hold the record, so it fails
                                // before any scanning.
                                var scanOffset = size - 22L
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // The backward scan never passes stopOffset; for a 100-byte file
                                // the scan starts at 78 and stopOffset is 0.
                                val stopOffset = Math.max(size - 65558L, 0L)

                                // Scan backwards for the end of central directory record.
                                lateinit var record: EocdRecord
                                var commentByteCount = 0
                                while (true) {
                                    // Each probe opens a fresh source at scanOffset and closes it
                                    // in finally, whether or not the signature matched.
                                    val source = BufferedByteSource(handle.source(scanOffset))
                                    try {
                                        if (source.readIntLe() == 101010256) {
                                            // Masking with 0xffff reads each 16-bit field as
                                            // unsigned, so 0xFFFF becomes 65535 rather than -1.
                                            val diskNumber = source.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDirectory = source.readShortLe().toInt() and 0xffff
                                            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            // The archive is rejected as spanned if the count on
                                            // this disk differs from the total, or if either disk
                                            // number is not 0.
                                            if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong() ||
                                                diskNumber != 0 || diskWithCentralDirectory != 0
                                            ) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            source.skip(4L)
                                            // The 0xffffffffL mask reads the offset as an unsigned
                                            // 32-bit value.
                                            val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                            commentByteCount = source.readShortLe().toInt() and 0xffff
                                            record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                            source.readUtf8(commentByteCount)
                                            break
                                        }
                                    } finally {
                                        source.close()
                                    }
                                    // Stepping back one byte at a time finds the record even when
                                    // a trailing comment of any length within the window follows
                                    // it.
                                    scanOffset += -1L
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }

                                // A zip64 locator, if present, replaces the record read above.
                                val zip64LocatorOffset = scanOffset - 20L
                                // The locator is expected 20 bytes before the record; it is probed
                                // only at a positive offset, so an offset of exactly 0 is never
                                // checked.
                                if (zip64LocatorOffset > 0L) {
                                    BufferedByteSource(handle.source(zip64LocatorOffset)).readAndClose { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            val diskWithZip64Eocd = locator.readIntLe()
                                            val zip64EocdOffset = locator.readLongLe()
                                            // The locator must report a total of 1 disk and disk
                                            // 0; otherwise the archive is treated as spanned.
                                            if (locator.readIntLe() != 1 || diskWithZip64Eocd != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            BufferedByteSource(handle.source(zip64EocdOffset)).readAndClose { zip64Eocd ->
                                                val signature = zip64Eocd.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipFiles.toHex(101075792) +
                                                            " but was " + ZipFiles.toHex(signature)
                                                    )
                                                }
                                                zip64Eocd.skip(12L)
                                                val diskNumber = zip64Eocd.readIntLe()
                                                val diskWithCentralDirectory = zip64Eocd.readIntLe()
                                                val entryCount = zip64Eocd.readLongLe()
                                                if (entryCount != zip64Eocd.readLongLe() ||
                                                    diskNumber != 0 || diskWithCentralDirectory != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Eocd.skip(8L)
                                                val centralDirectoryOffset = zip64Eocd.readLongLe()
                                                // record is replaced with the zip64 count and offset
                                                // but keeps commentByteCount from the classic
                                                // record.
                                                record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                            }
                                        }
                                    }
                                }

                                val entries = ArrayList<ZipEntryInfo>()
                                // The central directory is read from the offset in the final
                                // record, so zip64 values win whenever a locator was found.
                                BufferedByteSource(handle.source(record.centralDirectoryOffset)).readAndClose { centralDirectory ->
                                    val entryCount = record.entryCount
                                    var index = 0L
                                    while (index < entryCount) {
                                        val entry = ZipFiles.readEntry(centralDirectory)
                                        // Every entry's local header must lie before the central
                                        // directory; the first one that doesn't aborts the whole
                                        // jar.
                                        if (entry.offset >= record.centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries failing ResourcePaths.keepPath are still read,
                                        // which advances the stream, but they are left out of the
                                        // index.
                                        if (ResourcePaths.keepPath(entry.canonicalPath)) {
                                            entries.add(entry)
                                        }
                                        index += 1L
                                    }
                                }
                                // The kept entries go through ZipFiles.buildIndex and are served
                                // by an ArchiveFileSystem over the jar path and the system file
                                // system.
                                ArchiveFileSystem(zipPath, systemFileSystem, ZipFiles.buildIndex(entries))
                            } catch (e: Throwable) {
                                try {
                                    handle.close()
                                } catch (closeError: Throwable) {
                                    // A close failure after a parse failure is attached as
                                    // suppressed, so the parse error is the one rethrown.
                                    ThrowableUtils.addSuppressed(e, closeError)
                                }
                                throw e
                            }
                            // Errors while closing after a successful read are ignored.
                            try {
                                handle.close()
                            } catch (ignored: Throwable) {
                            }
                            // Each jar contributes its archive file system paired with
                            // ClasspathFileSystem.root.
                            pair = Pair(archive, ClasspathFileSystem.root)
                        }
                    }
                    if (pair != null) {
                        jarRoots.add(pair)
                    }
                }
                // Directory roots come before jar roots in the returned list.
                directoryRoots + jarRoots
            }

            24 -> {
                ReviewManagerImpl.a(target as ReviewManagerImpl)
            }

            25 ->
                (target as Runnable).run()

            26 ->
                (target as Callable<*>).call()


            27 ->
                SWLocalizationActivity.m(target as SWLocalizationActivity)


            28 -> {
                val loaderHolder = target as ExtensionsLoader
                // Both classes are loaded through the holder's loader, so the return-type
                // comparison uses the types as that loader sees them.
                val wep = (loaderHolder.loader as ClassLoader)
                    .loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val getWindowExtensionsMethod = wep
                    .getDeclaredMethod("getWindowExtensions")
                val classLoader = loaderHolder.loader as ClassLoader
                // Yields true only when getWindowExtensions is declared on the provider, returns
                // exactly WindowExtensions and is public; a missing class or method throws from
                // loadClass or getDeclaredMethod rather than returning false.
                val weClass = classLoader.loadClass("androidx.window.extensions.WindowExtensions")
                (getWindowExtensionsMethod.returnType == weClass) &&
                        Modifier.isPublic(getWindowExtensionsMethod.modifiers)
            }

            else -> {
                // The slot's value is resolved through its owner; a null value calls
                // Failures.notInitialized and then yields null.
                val slot = target as ValueSlot
                val owner = slot.owner
                val value = slot.value
                if (value != null) {
                    owner.resolve(slot, value)
                } else {
                    Failures.notInitialized("Value should be initialized")
                    null
                }
            }
        }
    }
}

/**
 * Runs [block] on this source and closes it; a failure while closing after a failed block
 * is attached to the block's error as suppressed.
 */
private inline fun BufferedByteSource.readAndClose(block: (BufferedByteSource) -> Unit) {
    try {
        block(this)
    } catch (e: Throwable) {
        try {
            close()
        } catch (closeError: Throwable) {
            // The close error is attached as suppressed so the block's own error is what the
            // caller sees.
            ThrowableUtils.addSuppressed(e, closeError)
        }
        throw e
    }
    // After a successful block, close runs outside the try, so a close failure propagates as its
    // own exception.
    close()
}
