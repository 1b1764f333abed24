/*
 * A two-argument function reference whose invoke branches on id, casts the receiver and both
 * arguments to the types that branch expects, and calls the matching method. Pairing a receiver
 * with the wrong id therefore fails with a ClassCastException. The secondary constructor fills
 * owner, name and signature from the companion lookups keyed by the same id, but invoke itself
 * dispatches on id alone. Any id outside 0 to 21 falls past the when and launches a coroutine on a
 * PresetViewModel's viewModelScope with two strings.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

public class DelegatingFunction2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField public val id: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * Arity is fixed at 2 and flags at 0, and the id is passed twice: once to derive the reference
     * metadata and once to be stored for dispatch.
     */
    public constructor(receiver: Any?, id: Int) : this(2, receiver, ownerOf(id), nameOf(id), signatureOf(id), 0, id)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.id) {
            0 -> {
                // The numeric first argument is widened to Long, wrapped in hf with a second field
                // of 0, and handed to rpa.L together with the receiver's a field and p2.
                val longValue = (p1 as Number).toLong()
                val t = rpa.L(p2 as gl1, (this.receiver as kf).a, false, true, hf(longValue, 0))
                // The suspension marker is passed back unchanged so the caller suspends too; any
                // other result of rpa.L is discarded and replaced by Unit.
                return if (t === vn1.COROUTINE_SUSPENDED) t else Unit
            }

            1 -> {
                (this.receiver as xt8).j(p1 as a98)
                return Unit
            }

            2 -> {
                return CloudCoroutineDelegate.onStorageStatusUpdate(
                    this.receiver as CloudCoroutineDelegate,
                    p1 as StorageStatusUIState,
                    p2 as gl1
                )
            }

            3 -> {
                (this.receiver as CloudSyncViewModel).X(p1 as List<*>, p2 as pv0)
                return Unit
            }

            4, 5 -> {
                (this.receiver as qk2).x(p1 as CandidateItem, p2 as EventPayload)
                return Unit
            }

            6 -> {
                val s = p1 as String
                val el = p2 as EffectCategoryType
                val r = this.receiver as FilterViewModel
                val elVar = el.ordinal
                // Ordinals 0 and 1 map to fixed c53 values. Ordinal 2 searches the current O.a
                // list for the CandidateItem whose id equals s and returns its categoryEntity, or
                // null when nothing matches: for s = "a" and items with ids "b" and "c", the
                // result is null. Any other ordinal goes to Errors.unreachable.
                return if (elVar == 0) c53.b else if (elVar == 1) c53.c else if (elVar == 2) ((r.O.a.value as Iterable<*>).find { item -> (item as CandidateItem).id == s } as CandidateItem?)?.categoryEntity else {
                    Errors.unreachable()
                    null
                }
            }

            7 -> {
                val i1 = p1 as if3
                val i2 = p2 as if3
                val lf3Var = this.receiver as lf3
                // Work happens only while z is set and the boolean from a() differs between the
                // old value (p1) and the new value (p2). Going to true collects an f25 through
                // s3a.z, calls a() on it and keeps it in P; going to false calls b() on the kept
                // one and clears P, so each stored f25 that got a() later gets b().
                if (lf3Var.z) {
                    val z = i2.a()
                    if (z != i1.a()) {
                        if (z) {
                            val ref = Ref.ObjectRef<f25?>()
                            s3a.z(lf3Var, gx2(5, ref, lf3Var))
                            var focused: f25? = null
                            val f25Var = ref.element
                            if (f25Var != null) {
                                f25Var.a()
                                focused = f25Var
                            }
                            lf3Var.P = focused
                        } else {
                            val f25Var2 = lf3Var.P
                            if (f25Var2 != null) {
                                f25Var2.b()
                            }
                            lf3Var.P = null
                        }
                    }
                }
                return Unit
            }

            8 -> {
                val i14 = p1 as if3
                val i22 = p2 as if3
                val vf3Var = this.receiver as vf3
                if (vf3Var.z) {
                    val z2 = i22.a()
                    if (z2 != i14.a()) {
                        // The optional P callback receives the new boolean before any other work
                        // in this branch.
                        val function = vf3Var.P
                        if (function != null) {
                            function.invoke(z2)
                        }
                        val wf: wf3 = xf3.M
                        if (z2) {
                            // The coroutine is started UNDISPATCHED, so it begins running inside
                            // this call rather than being queued.
                            kj.H(vf3Var.a1(), null, xn1.UNDISPATCHED, me(18, null, vf3Var), 1)
                            val ref2 = Ref.ObjectRef<f25?>()
                            s3a.z(vf3Var, gx2(7, ref2, vf3Var))
                            val f25Var3 = ref2.element
                            if (f25Var3 != null) {
                                f25Var3.a()
                            }
                            vf3Var.R = f25Var3
                            val lx = vf3Var.S
                            // s3a.x runs on the true path only when S exists and S.h() holds; on
                            // the false path it needs only z.
                            if (lx != null && lx.h() && vf3Var.z) {
                                s3a.x(vf3Var, wf)
                            }
                        } else {
                            val f25Var4 = vf3Var.R
                            if (f25Var4 != null) {
                                f25Var4.b()
                            }
                            vf3Var.R = null
                            if (vf3Var.z) {
                                s3a.x(vf3Var, wf)
                            }
                        }
                        hw4.E(vf3Var)
                        val b = vf3Var.O
                        if (b != null) {
                            val ne3Var = vf3Var.Q
                            // Any pending Q is first sent to p1 wrapped in oe3 and cleared. Only
                            // the true path then sends a fresh ne3 and keeps it in Q, so at most
                            // one ne3 is outstanding, and each one sent is later followed by its
                            // oe3.
                            if (z2) {
                                if (ne3Var != null) {
                                    vf3Var.p1(b, oe3(ne3Var))
                                    vf3Var.Q = null
                                }
                                val ne32 = ne3()
                                vf3Var.p1(b, ne32)
                                vf3Var.Q = ne32
                            } else {
                                if (ne3Var != null) {
                                    vf3Var.p1(b, oe3(ne3Var))
                                    vf3Var.Q = null
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            9 -> {
                val hVar = p1 as h48
                val s2 = (p2 as Number).toInt()
                val jq4Var = this.receiver as jq4
                // The result is true only when h48.j(s2) is false and h48.i(s2).c() is true; it is
                // stored in jq4.b and also returned.
                val t = !hVar.j(s2) && hVar.i(s2).c()
                jq4Var.b = t
                return t
            }

            10 -> {
                var i3 = (p1 as Number).toInt()
                val i4 = (p2 as Number).toInt()
                val p45Var = this.receiver as p45
                val e = p45Var.e
                // Builds one index per lane for a count of i4 lanes, starting from index i3; the
                // array length equals i4.
                val iArr = IntArray(i4)
                if (!(p45Var.d.value as i45).j.j(i3)) {
                    e.l(i3 + i4)
                    val laneForIndex = e.t(i3)
                    var lane = 0
                    // Both -1 and -2 leave lane at 0. Any other negative value is reported through
                    // vc4.a and then goes through minOf unchanged.
                    if (laneForIndex != -2 && laneForIndex != -1) {
                        if (laneForIndex < 0) {
                            vc4.a("Expected positive lane number, got $laneForIndex instead.")
                        }
                        lane = minOf(laneForIndex, i4)
                    }
                    var t2 = i3
                    var i5 = lane - 1
                    // Lanes below the start lane are filled backwards, each from the previous
                    // result via e.m; the walk stops at the first -1.
                    while (-1 < i5) {
                        t2 = e.m(t2, i5)
                        iArr[i5] = t2
                        if (t2 == -1) {
                            f00.o(iArr, -1, i5, 2)
                            break
                        }
                        i5--
                    }
                    iArr[lane] = i3
                    var i6 = lane + 1
                    // Lanes above the start lane scan forward, and i3 is never reset between
                    // lanes, so each later lane's index is larger than the one before. Each scan
                    // stops at the first index where e.e(index, lane) holds, or at the bound e.b
                    // plus the size of e.c. Example: with i4 = 3, lane 1 and i3 = 10, slot 1 gets
                    // 10, slot 0 gets e.m(10, 0), and slot 2 gets the first index above 10 that
                    // e.e accepts for lane 2.
                    while (i6 < i4) {
                        i3++
                        val i9 = e.b + (e.c as IntArray).size
                        while (true) {
                            if (i3 >= i9) {
                                i3 = e.b + (e.c as IntArray).size
                                break
                            }
                            if (e.e(i3, i6)) {
                                break
                            }
                            i3++
                        }
                        iArr[i6] = i3
                        i6++
                    }
                    return iArr
                }
                // When j(i3) holds on the current i45 value, no lane lookups run and the array
                // goes straight to f00.o with i3.
                f00.o(iArr, i3, 0, 6)
                return iArr
            }

            11 -> {
                (this.receiver as xt8).j(p1 as List<*>)
                return Unit
            }

            12 -> {
                val s3 = p1 as String
                val el2 = p2 as EffectCategoryType
                val r2 = this.receiver as PresetViewModel
                val elVar2 = el2.ordinal
                return if (elVar2 == 0) b77.b else if (elVar2 == 1) b77.c else if (elVar2 == 2) ((r2.O.a.value as Iterable<*>).find { item -> (item as CandidateItem).id == s3 } as CandidateItem?)?.categoryEntity else {
                    Errors.unreachable()
                    null
                }
            }

            // Ids 13 and 14 take the same path, and the value of vo4.s is returned unchanged.
            13, 14 -> return vo4.s(this.receiver as SupportDatabase, p1 as Function1<*, *>, p2 as gl1)
            15 -> {
                (this.receiver as SkyAdjustmentHandler).onSkyAdjustAlignmentChanged(p1 as SkyAlignmentUIType, (p2 as ec6).a)
                return Unit
            }

            16, 17 -> {
                (this.receiver as SkyAdjustmentHandler).onSkyAdjustmentSliderChanged(p1 as SkyAdjustmentItemUIEntity, (p2 as Number).toInt())
                return Unit
            }

            18 -> {
                val s4 = p1 as String
                val el3 = p2 as EffectCategoryType
                val r3 = this.receiver as SkyViewModel
                val elVar3 = el3.ordinal
                return if (elVar3 == 0) ni8.b else if (elVar3 == 1) ni8.c else if (elVar3 == 2) ((r3.O.a.value as Iterable<*>).find { item -> (item as CandidateItem).id == s4 } as CandidateItem?)?.categoryEntity else {
                    Errors.unreachable()
                    null
                }
            }

            19 -> {
                val t = (p1 as Number).toLong()
                // Ids 19 to 21 return the SyncApi result as is, so a suspension marker reaches the
                // caller untouched.
                return (this.receiver as SyncApi).syncImages(t, p2 as gl1)
            }

            20 -> {
                val t = (p1 as Number).toLong()
                return (this.receiver as SyncApi).syncResources(t, p2 as gl1)
            }

            21 -> {
                val t = (p1 as Number).toLong()
                return (this.receiver as SyncApi).syncStates(t, p2 as gl1)
            }
        }
        val s7 = p1 as String
        val s6 = p2 as String
        val receiver = this.receiver as PresetViewModel
        // This fallback assumes the receiver is a PresetViewModel and that both arguments are
        // strings; the launch uses l12.a and the lambda built by i63.
        kj.H(receiver.viewModelScope, l12.a, null, i63(receiver, s7, s6, null), 2)
        return Unit
    }

    private companion object {
        // Owner, name and JVM signature of the referenced function for each id built by the two-argument constructor.
        fun ownerOf(id: Int): Class<*> = when (id) {
            6 -> FilterViewModel::class.java
            12 -> PresetViewModel::class.java
            15, 16, 17 -> SkyAdjustmentHandler::class.java
            18 -> SkyViewModel::class.java
            19, 20, 21 -> SyncApi::class.java
            else -> CloudCoroutineDelegate::class.java
        }

        /**
         * Ids 6, 12 and 18 share one name because they run the same category lookup on different
         * view models. The else branch covers every id not listed here.
         */
        fun nameOf(id: Int): String = when (id) {
            6, 12, 18 -> "getCategoryEntity"
            15 -> "onSkyAdjustAlignmentChanged"
            16, 17 -> "onSkyAdjustmentSliderChanged"
            19 -> "syncImages"
            20 -> "syncResources"
            21 -> "syncStates"
            else -> "onStorageStatusUpdate"
        }

        fun signatureOf(id: Int): String = when (id) {
            6, 12, 18 -> "getCategoryEntity(Ljava/lang/String;Lcom/galrotra/luminar/feature/effects/core/presentation/EffectCategoryType;)Lcom/galrotra/luminar/core/presentation/entity/CategoryEntity;"
            15 -> "onSkyAdjustAlignmentChanged-Uv8p0NA(Lcom/galrotra/luminar/feature/effects/sky/presentation/entity/SkyAlignmentUIType;J)V"
            16, 17 -> "onSkyAdjustmentSliderChanged(Lcom/galrotra/luminar/feature/effects/sky/presentation/entity/SkyAdjustmentItemUIEntity;I)V"
            19 -> "syncImages(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            20 -> "syncResources(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            21 -> "syncStates(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "onStorageStatusUpdate(Lcom/galrotra/luminar/cloud/presentation/entity/StorageStatusUIState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        }
    }
}
