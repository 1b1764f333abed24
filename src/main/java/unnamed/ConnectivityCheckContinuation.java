package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
final public class ConnectivityCheckContinuation extends SuspendLambda2 implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>
{
  public LoadState networkType;
  public boolean syncEnabled;
  public boolean cellularEnabled;
  public boolean featureEnabled;

  public ConnectivityCheckContinuation(final int arity, final Continuation completion) {
    super(arity, completion);
  }

  @Override
  public final Object invoke(final Object object, final Object o, final Object o2, final Object o3, final Object o4) {
    final LoadState networkType = (LoadState)object;
    final boolean booleanValue = (boolean)o;
    final boolean booleanValue2 = (boolean)o2;
    final boolean booleanValue3 = (boolean)o3;
    final Continuation completion = (Continuation)o4;
    final ConnectivityCheckContinuation networkType2 = new ConnectivityCheckContinuation(5, completion);
    networkType2.networkType = networkType;
    networkType2.syncEnabled = booleanValue;
    networkType2.cellularEnabled = booleanValue2;
    networkType2.featureEnabled = booleanValue3;
    return networkType2.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object object) {
    final LoadState networkType = this.networkType;
    final boolean syncEnabled = this.syncEnabled;
    final boolean cellularEnabled = this.cellularEnabled;
    final boolean featureEnabled = this.featureEnabled;
    final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    CommonUtils.throwIfFailure(object);
    if (!featureEnabled) {
      return SubscriptionConstants.FREEMIUM_MODE;
    }
    if (!syncEnabled) {
      return SyncStatus.SYNC_DISABLED;
    }
    if (networkType instanceof SuccessState && networkType == SuccessState.CELLULAR && !cellularEnabled) {
      return SubscriptionConstants.CELLULAR_DISABLED;
    }
    if (networkType instanceof OfflineState || networkType instanceof LimitedState) {
      return SubscriptionConstants.INTERNET_UNAVAILABLE;
    }
    return new ReadyStatus();
  }
}
