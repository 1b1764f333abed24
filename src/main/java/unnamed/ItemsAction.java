package unnamed;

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
        ResourceEntity2 layer = (ResourceEntity2) o;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
          ResourceEntity2.place(layer, (PlaceableItem) arrayList.get(i), 0, 0);
        }
        return Unit.INSTANCE;
      case 1:
        ResourceEntity2 entity = (ResourceEntity2) o;
        int size2 = arrayList.size();
        for (int i2 = 0; i2 < size2; i2++) {
          ResourceEntity2.place(entity, (PlaceableItem) arrayList.get(i2), 0, 0);
        }
        return Unit.INSTANCE;
      case 2:
        ResourceEntity2 layer2 = (ResourceEntity2) o;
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
            PlaceableItem placeable = (PlaceableItem) list.get(i4);
            int[] offsets = item.placeableOffsets;
            int i5 = i4 * 2;
            long d = IntOffsets.plus((long) offsets[i5] << 32 | offsets[i5 + 1] & 0xffffffffL, item.visualOffset);
            if (isRelative) {
              ResourceEntity2.placeRelativeAt(layer2, placeable, d);
            } else {
              ResourceEntity2.placeAt(layer2, placeable, d);
            }
          }
        }
        return Unit.INSTANCE;
      case 3:
        ResourceEntity2 entity2 = (ResourceEntity2) o;
        int size5 = arrayList.size();
        for (int i6 = 0; i6 < size5; i6++) {
          ResourceEntity2.placeWithLayer(entity2, (PlaceableItem) arrayList.get(i6), 0, 0, null, 12);
        }
        return Unit.INSTANCE;
      case 4:
        ResourceEntity2 entity3 = (ResourceEntity2) o;
        int size6 = arrayList.size();
        for (int i7 = 0; i7 < size6; i7++) {
          ResourceEntity2.placeRelative(entity3, (PlaceableItem) arrayList.get(i7), 0, 0);
        }
        return Unit.INSTANCE;
      default:
        PoseScope scope = (PoseScope) o;
        int size7 = arrayList.size();
        for (int i8 = 0; i8 < size7; i8++) {
          Dimensions2 entity4 = (Dimensions2) arrayList.get(i8);
          Pose pose = new Pose(Vector3.Zero, Quaternion.Identity);
          scope.getClass();
          entity4.setPose(pose);
        }
        return Unit.INSTANCE;
    }
  }
}
