package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.xr.runtime.Session;
import androidx.xr.scenecore.SessionExt;

import com.dornetia.sdk.misc.String_Helpers_ktKt;
import com.dornetia.sdk.network.SubscriptionService;
import com.dornetia.sdk.paywall.view.DornetiaPaywallActivity;
import com.dornetia.sdk.store.abstractions.transactions.StoreTransaction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class ActionDispatcher implements Function1 {
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    public ActionDispatcher(StateDao dao, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            switch (kind) {
                case 0: {
                    ScreenEvent anchor = (ScreenEvent) argument;
                    return Unit.INSTANCE;
                }
                case 1:
                    SessionExt.getScene((Session) argument).requestHomeSpace();
                    return Unit.INSTANCE;
                case 2:
                    SessionExt.getScene((Session) argument).requestFullSpace();
                    return Unit.INSTANCE;
                case 3: {
                    LayoutChange change = (LayoutChange) argument;
                    return Unit.INSTANCE;
                }
                case 4: {
                    NodeChange change = (NodeChange) argument;
                    return Unit.INSTANCE;
                }
                case 5: {
                    XrEnvironment environment = (XrEnvironment) ((CompositionLocalAccessorScope) argument)
                            .getCurrentValue(XrEnvironmentLocal.key);
                    return environment != null ? environment.configuration : DefaultConfigurations.standard;
                }
                case 6: {
                    CompositionLocalAccessorScope reader = (CompositionLocalAccessorScope) argument;
                    XrEnvironment environment = (XrEnvironment) reader.getCurrentValue(XrEnvironmentLocal.key);
                    return environment != null
                            ? environment.contextHolder
                            : new ContextHolder((Context) reader.getCurrentValue(
                                    AndroidCompositionLocals_androidKt.getLocalContext()));
                }
                case 7: {
                    NodeChange change = (NodeChange) argument;
                    return Unit.INSTANCE;
                }
                case 8:
                    return readStates((DbConnection) argument, "SELECT * from states WHERE deletedAt is NULL");
                case 9:
                    return readStates((DbConnection) argument, "SELECT * from states WHERE cloud_id is null");
                case 10: {
                    DbStatement statement = ((DbConnection) argument)
                            .prepare("SELECT EXISTS(SELECT 1 FROM states WHERE cloud_id IS NULL)");
                    boolean exists;
                    try {
                        exists = statement.step() && (int) statement.getLong(0) != 0;
                    } finally {
                        statement.close();
                    }
                    return exists;
                }
                case 11:
                    return readStates((DbConnection) argument, "SELECT * from states WHERE deletedAt IS NOT NULL");
                case 12:
                    return StoreTransaction.a((JsonBuilder) argument);
                case 13:
                    return String_Helpers_ktKt.a((MatchResult) argument);
                case 14: {
                    LayoutChange change = (LayoutChange) argument;
                    return Unit.INSTANCE;
                }
                case 15:
                    return SubscriptionService.a((JsonBuilder) argument);
                case 16:
                    return ((TrackedNode) argument).key;
                case 17:
                    return ((TrackedNode) argument).hashCode();
                case 18: {
                    XrEnvironment environment = (XrEnvironment) ((CompositionLocalAccessorScope) argument)
                            .getCurrentValue(XrEnvironmentLocal.key);
                    return environment != null ? environment.entity : null;
                }
                case 19:
                    return ((NodeLink) argument).getParent$compose();
                case 20:
                    return ((NodeLink) argument).getChild$compose();
                case 21:
                    return ((TrackedNode) argument).owner;
                case 22:
                    ((TrackedNode) argument).attach();
                    return Unit.INSTANCE;
                case 23:
                    ((TrackedNode) argument).detach();
                    return Unit.INSTANCE;
                case 24:
                    return ((NodeLink) argument).getParent$compose();
                case 25:
                    return ((NodeLink) argument).getChild$compose();
                case 26: {
                    NodeChange change = (NodeChange) argument;
                    return Unit.INSTANCE;
                }
                case 27:
                    return DornetiaPaywallActivity.o((View) argument);
                case 28:
                    return DornetiaPaywallActivity.s((View) argument);
                default:
                    return DornetiaPaywallActivity.m((Throwable) argument);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Reads every row of the given states query; the statement is always closed.
    private static ArrayList<StateEntity> readStates(DbConnection connection, String sql) throws Exception {
        DbStatement statement = connection.prepare(sql);
        ArrayList<StateEntity> list;
        try {
            int idIndex = StatementColumns.columnIndex(statement, "id");
            int pathIndex = StatementColumns.columnIndex(statement, "path");
            int resourceIdsIndex = StatementColumns.columnIndex(statement, "resourceIds");
            int cloudIdIndex = StatementColumns.columnIndex(statement, "cloud_id");
            int syncedAtIndex = StatementColumns.columnIndex(statement, "syncedAt");
            int deletedAtIndex = StatementColumns.columnIndex(statement, "deletedAt");
            int cropWidthIndex = StatementColumns.columnIndex(statement, "cropRectWidth");
            int cropHeightIndex = StatementColumns.columnIndex(statement, "cropRectHeight");
            list = new ArrayList<>();
            while (statement.step()) {
                String id = statement.getText(idIndex);
                String path = statement.getText(pathIndex);
                List resourceIds = GravityFlags.splitCommaList(statement.getText(resourceIdsIndex));
                String cloudId = statement.isNull(cloudIdIndex) ? null : statement.getText(cloudIdIndex);
                Long syncedAt = statement.isNull(syncedAtIndex) ? null : Long.valueOf(statement.getLong(syncedAtIndex));
                Long deletedAt = statement.isNull(deletedAtIndex) ? null : Long.valueOf(statement.getLong(deletedAtIndex));
                Integer cropWidth = statement.isNull(cropWidthIndex)
                        ? null : Integer.valueOf((int) statement.getLong(cropWidthIndex));
                Integer cropHeight = statement.isNull(cropHeightIndex)
                        ? null : Integer.valueOf((int) statement.getLong(cropHeightIndex));
                list.add(new StateEntity(id, path, resourceIds, cloudId, syncedAt, deletedAt, cropWidth, cropHeight));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
