/*
 * Function0 whose invoke returns a value chosen by kind: ids and UUIDs, default test tags, Unit, a
 * frame clock for the main looper, or results of SDK model factories. Kinds 0 through 28 each have
 * a case, and any other kind falls to the default, which returns CELAtom.Null.b(). Kinds 3 to 7
 * return nothing: each passes a composition local's name to AndroidCompositionLocals_androidKt.a
 * and then throws. invoke reads no field of its own except kind, which is fixed at construction.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;


import com.dornetia.sdk.models.attribution.AttributionProvider;
import com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast.CELArithmeticOp;
import com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast.CELAtom;
import com.dornetia.sdk.store.abstractions.product.BasePlanType;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiCaseSupplier implements Function0 {
    public final int kind;

    public MultiCaseSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                IdGenerator.companion.getClass();
                // The id generator's result is offset by 65536.
                return IdGenerator.generator.nextId(2147418112) + 65536;
            case 1:
                UUID uuid = UUID.randomUUID();
                // Kind 1 returns the UUID as a String, while kinds 8 and 11 return the UUID object
                // itself.
                return uuid.toString();
            case 2:
                Holder holder = Holders.INSTANCE;
                return EmptyHolder.EMPTY;
            case 3:
                AndroidCompositionLocals_androidKt.a("LocalConfiguration");
                throw null;
            case 4:
                AndroidCompositionLocals_androidKt.a("LocalContext");
                throw null;
            case 5:
                AndroidCompositionLocals_androidKt.a("LocalImageVectorCache");
                throw null;
            case 6:
                AndroidCompositionLocals_androidKt.a("LocalResourceIdCache");
                throw null;
            case 7:
                AndroidCompositionLocals_androidKt.a("LocalView");
                throw null;
            case 8:
                return UUID.randomUUID();
            case 9:
                Holder holder2 = TestTagHolder.INSTANCE;
                return "DEFAULT_TEST_TAG";
            case 10:
                Holder holder3 = TestTagHolder.INSTANCE;
                // Returned boxed as a Boolean, just as kind 16 returns a boxed Float.
                return false;
            case 11:
                return UUID.randomUUID();
            case 12:
                Choreographer choreographer;
                Object companion = FrameClock.companion;
                Looper looper = Looper.myLooper();
                // Choreographer.getInstance() is bound to the calling thread's looper, so it is
                // called directly only on the main thread; on any other thread, including one
                // where myLooper() is null, the choreographer comes from a blocking run on
                // IoDispatcher2.
                if (looper == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    DispatcherHolder2 dispatcherHolder = DispatcherProvider.DEFAULT;
                    choreographer = (Choreographer) CommonUtils2.runBlockingInContext(IoDispatcher2.INSTANCE, new DispatchBlock(2, 0, null));
                }
                // Handler.createAsync makes a handler with asynchronous messages that is bound to
                // the main looper, whatever thread runs this.
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                FrameClock frameClock = new FrameClock(choreographer, handler);
                return frameClock.plus(frameClock.dispatcher);
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return 0.0F;
            case 17:
                return AttributionProvider.a();
            case 18:
                // Kind 18 builds a new LongBox on each call from AppUtils.intToLongBits of a fixed
                // int.
                return new LongBox(AppUtils.intToLongBits(1308617531));
            case 19:
                return BasePlanType.a();
            case 20:
                ExecutorLocal executorLocal = RenderExecutor.executorLocal;
                // Kinds 20 and 21 each read a static value and then return null.
                return null;
            case 21:
                int value = CloseUtils.DEFAULT;
                return null;
            case 22:
                return CELArithmeticOp.a();
            case 23:
                return CELArithmeticOp.Add.b();
            case 24:
                return CELArithmeticOp.Divide.b();
            case 25:
                return CELArithmeticOp.Modulus.b();
            case 26:
                return CELArithmeticOp.Multiply.b();
            case 27:
                return CELArithmeticOp.Subtract.b();
            case 28:
                return CELAtom.a();
            default:
                // Reached for any kind not listed above, negative values included.
                return CELAtom.Null.b();
        }
    }
}
