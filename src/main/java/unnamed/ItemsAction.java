package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.xr.runtime.math.Pose;
import androidx.xr.runtime.math.Quaternion;
import androidx.xr.runtime.math.Vector3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemsAction implements Function1 {

  public final int kind;

  public final ArrayList items;

  public ItemsAction(int i, ArrayList arrayList) {
    kind = i;
    items = arrayList;
  }

  @Override
  public final Object invoke(Object o) {
    int kind = this.kind;
    ArrayList arrayList = items;
    switch (kind) {
      case 0:
        Placeable.PlacementScope layer = (Placeable.PlacementScope) o;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
          ItemPlacements.place(layer, (Placeable) arrayList.get(i), 0, 0);
        }
        return Unit.INSTANCE;
      case 1:
        Placeable.PlacementScope entity = (Placeable.PlacementScope) o;
        int size2 = arrayList.size();
        for (int i2 = 0; i2 < size2; i2++) {
          ItemPlacements.place(entity, (Placeable) arrayList.get(i2), 0, 0);
        }
        return Unit.INSTANCE;
      case 2:
        Placeable.PlacementScope layer2 = (Placeable.PlacementScope) o;
        int size3 = arrayList.size();
        for (int i3 = 0; i3 < size3; i3++) {
          MeasuredItem item = (MeasuredItem) arrayList.get(i3);
          List list = item.placeables;
          boolean isRelative = item.isRelative;
          if (item.offset == Integer.MIN_VALUE) {
            StateChecks.illegalState("position() should be called first");
          }
          int size4 = list.size();
          for (int i4 = 0; i4 < size4; i4++) {
            Placeable placeable = (Placeable) list.get(i4);
            int[] offsets = item.placeableOffsets;
            int i5 = i4 * 2;
            long d = IntOffsets.plus((long) offsets[i5] << 32 | offsets[i5 + 1] & 0xffffffffL, item.visualOffset);
            if (isRelative) {
              ItemPlacements.placeRelativeAt(layer2, placeable, d);
            } else {
              ItemPlacements.placeAt(layer2, placeable, d);
            }
          }
        }
        return Unit.INSTANCE;
      case 3:
        Placeable.PlacementScope entity2 = (Placeable.PlacementScope) o;
        int size5 = arrayList.size();
        for (int i6 = 0; i6 < size5; i6++) {
          ItemPlacements.placeWithLayer(entity2, (Placeable) arrayList.get(i6), 0, 0, null, 12);
        }
        return Unit.INSTANCE;
      case 4:
        Placeable.PlacementScope entity3 = (Placeable.PlacementScope) o;
        int size6 = arrayList.size();
        for (int i7 = 0; i7 < size6; i7++) {
          ItemPlacements.placeRelative(entity3, (Placeable) arrayList.get(i7), 0, 0);
        }
        return Unit.INSTANCE;
      default:
        unnamed.subspace.PlacementScope scope = (unnamed.subspace.PlacementScope) o;
        int size7 = arrayList.size();
        for (int i8 = 0; i8 < size7; i8++) {
          unnamed.subspace.Placeable entity4 = (unnamed.subspace.Placeable) arrayList.get(i8);
          Pose pose = new Pose(Vector3.Zero, Quaternion.Identity);
          scope.getClass();
          entity4.place(pose);
        }
        return Unit.INSTANCE;
    }
  }
}
