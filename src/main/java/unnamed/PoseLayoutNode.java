/*
 * Acts as the measurable and placeable layout node for an EntityBinding. measure looks at the
 * owner's modifier chain from the tail. The first node that passes MEASURE_NODES measures in its
 * place through a DelegatingPlaceable. Otherwise the owner's measure policy measures the
 * children's layout nodes, and the resulting size is copied here. place stores the local pose and
 * multiplies the two values given by CORE_ENTITY_NODES into the core entity's alpha and scale. It
 * then syncs the pose and size, runs the placement block and notifies PLACED_NODES. Across these
 * calls the owner's state goes from Measuring or LayingOut back to Idle.
 */
package unnamed;

import unnamed.subspace.Placeable;
import unnamed.subspace.Measurable;
import unnamed.subspace.MeasureScope;
import unnamed.subspace.MeasureResult;

import androidx.xr.runtime.math.Pose;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import unnamed.subspace.CanvasHolder;
import unnamed.subspace.Constraints;
import unnamed.subspace.EffectContext;
import unnamed.subspace.MeasureState;
import unnamed.subspace.PlacementScope;
import unnamed.subspace.SessionStore;
import unnamed.subspace.MeasurePolicy;

public final class PoseLayoutNode extends Placeable implements Measurable, PoseProvider {
   public final EntityBinding owner;
   public final ChildrenList measurePolicy;
   public MeasureResult measureResult;
   public Pose pose;
   public Constraints constraints;

   public PoseLayoutNode(EntityBinding owner) {
      this.owner = owner;
      LayoutTreeDumper.idCounter.incrementAndGet();
      this.measurePolicy = new ChildrenList(1);
   }

   @Override
   public Pose getPose() {
      // Searches from the head of the owner's chain for the first InvalidatingNode. If one exists,
      // its DelegatingPlaceable supplies the pose that this node's local pose is composed onto.
      EntityBinding owner = this.owner;
      NodeIterator iterator = new NodeIterator(PreviewRefresher.iterateHead((ChildrenList) owner.nodes.head));
      PoseProvider fallback;
      Object node;
      do {
         boolean hasNext = iterator.hasNext();
         fallback = null;
         if (!hasNext) {
            node = null;
            break;
         }
         node = iterator.next();
      } while (!(node instanceof InvalidatingNode));

      InvalidatingNode invalidatingNode = (InvalidatingNode) node;
      PoseProvider provider;
      if (invalidatingNode != null) {
         provider = DelegatingPlaceable.of(invalidatingNode);
      } else {
         EntityBinding parent = owner.parent;
         // With no such node, the parent's layout node is used only when a parent exists and has
         // no core entity. Otherwise provider stays null and the local pose is returned alone.
         provider = (parent != null ? parent.coreEntity : null) == null && parent != null ? parent.layoutNode : fallback;
      }

      if (provider != null) {
         Pose parentPose = provider.getPose();
         if (parentPose != null) {
            Pose localPose = this.pose;
            // An unset local pose counts as identity, so the result is then the provider's pose
            // unchanged.
            Pose composed = parentPose.compose(localPose == null ? Pose.Identity : localPose);
            if (composed != null) {
               return composed;
            }
         }
      }

      // Reached when there is no provider or the provider has no pose.
      Pose pose = this.pose;
      return pose == null ? Pose.Identity : pose;
   }

   @Override
   public Placeable measure(Constraints constraints) {
      MeasureState measuring = MeasureState.Measuring;
      EntityBinding owner = this.owner;
      owner.state = measuring;
      NodeTreeApplier nodes = owner.nodes;
      NodeSequence sequence = PreviewRefresher.iterateTail((LayoutNode3) nodes.tail);
      // Only the first node from the tail that passes MEASURE_NODES is taken.
      NodeFilters filter = NodeFilters.MEASURE_NODES;
      FilteredNodes filtered = new FilteredNodes(sequence, true, filter);
      NodeIterator iterator = new NodeIterator(filtered);
      boolean hasNext = iterator.hasNext();
      Placeable result = null;
      InvalidatingNode node = (InvalidatingNode) (!hasNext ? null : iterator.next());
      // A modifier node, if present, measures in place of this node
      if (node != null && !nodes.withOperation) {
         try {
            // withOperation stays true while the delegate measures. A nested measure call during
            // that time therefore falls through to the measure policy instead of entering the
            // delegate again. The finally block clears it even if measuring throws.
            nodes.withOperation = true;
            DelegatingPlaceable delegate = DelegatingPlaceable.of(node);
            result = delegate;
            delegate.measure(constraints);
         } finally {
            nodes.withOperation = false;
         }
      } else {
         nodes.withOperation = false;
      }

      if (result == null) {
         MeasurePolicy policy = owner.measurePolicy;
         MeasureScope scope = new MeasureScope(owner);
         ArrayList children = owner.children;
         // Children are measured through their own layout nodes, in child order; sizeOrDefault
         // only presizes the list.
         ArrayList measurables = new ArrayList<>(CollectionUtils.sizeOrDefault(children, 10));
         for (EntityBinding child : (ArrayList<EntityBinding>) children) {
            measurables.add(child.layoutNode);
         }

         MeasureResult measureResult = policy.measure(scope, CollectionsKt.toList(measurables), constraints);
         this.measureResult = measureResult;
         // The result's width, height and depth become this node's size, which getSize and place
         // read later.
         this.width = ((EffectContext) measureResult).width;
         this.height = ((EffectContext) this.measureResult).height;
         this.depth = ((EffectContext) this.measureResult).depth;
         result = this;
      }

      // On either path, the constraints are kept and the owner goes back to Idle with
      // measurePending cleared.
      this.constraints = constraints;
      owner.state = MeasureState.Idle;
      owner.measurePending = false;
      return result;
   }

   @Override
   public void dispatchEvent(SpatialEvent event) {
      NodeSequence sequence = PreviewRefresher.iterateTail((LayoutNode3) this.owner.nodes.tail);
      FilteredNodes filtered = new FilteredNodes(sequence, true, NodeFilters.EVENT_NODES);
      NodeIterator iterator = new NodeIterator(filtered);
      if (!iterator.hasNext()) {
         return;
      }

      iterator.next().getClass();
      com.appsflyer.internal.s.k();
   }

   @Override
   public EntityState getSize() {
      return new EntityState(this.width, this.height, this.depth);
   }

   @Override
   public void place(Pose pose) {
      EntityBinding owner = this.owner;
      NodeTreeApplier nodes = owner.nodes;
      owner.state = MeasureState.LayingOut;
      // The local pose is stored first, so getPose already sees it during the steps below.
      this.pose = pose;
      CoreEntity entity = owner.coreEntity;
      CoreEntity stateTarget = null;
      if (entity == null) {
         entity = null;
      }

      if (entity != null) {
         CanvasHolder store = entity.store;
         FilteredNodes filtered = new FilteredNodes(PreviewRefresher.iterateTail((LayoutNode3) nodes.tail), true, NodeFilters.CORE_ENTITY_NODES);
         SessionStore combined = new SessionStore();
         NodeIterator iterator = new NodeIterator(filtered);

         // Multiply the values contributed by each node along the chain
         while (iterator.hasNext()) {
            LayoutDirtyNode node = (LayoutDirtyNode) iterator.next();
            SessionStore values = new SessionStore();
            node.modifyCoreEntity(values);
            SessionStore next = new SessionStore();
            Float first = (Float) combined.first;
            Float nodeFirst = (Float) values.first;
            float factor = 1.0F;
            // A missing value counts as 1 once something has been collected, and the first value
            // found is taken as is. For alpha values 0.5, none and 0.8 along the chain,
            // combined.first goes 0.5, 0.5, 0.4.
            if (first != null) {
               nodeFirst = first * (nodeFirst != null ? nodeFirst.floatValue() : 1.0F);
            }

            next.first = nodeFirst;
            Float second = (Float) combined.second;
            Float nodeSecond = (Float) values.second;
            if (second != null) {
               float secondValue = second;
               if (nodeSecond != null) {
                  factor = nodeSecond;
               }

               nodeSecond = secondValue * factor;
            }

            next.second = nodeSecond;
            combined = next;
         }

         // Each value is applied only when some node supplied one; otherwise the entity keeps its
         // current value. A PropertyChange is submitted only when the value differs, though the
         // field is always written.
         Number scale = (Float) combined.second;
         if (scale != null) {
            float scaleValue = scale.floatValue();
            if (entity.scale != scaleValue) {
               store.submit(new PropertyChange(scaleValue, 2));
            }

            entity.scale = scaleValue;
         }

         Number alpha = (Float) combined.first;
         if (alpha != null) {
            float alphaValue = alpha.floatValue();
            if (entity.alpha != alphaValue) {
               store.submit(new PropertyChange(alphaValue, 1));
            }

            entity.alpha = alphaValue;
         }
      }

      CoreEntity syncTarget = owner.coreEntity;
      if (syncTarget == null) {
         syncTarget = null;
      }

      if (syncTarget != null) {
         // The core entity syncs its pose and then receives the measured size as its state.
         syncTarget.syncPose();
      }

      CoreEntity current = owner.coreEntity;
      if (current != null) {
         stateTarget = current;
      }

      if (stateTarget != null) {
         stateTarget.setState(new EntityState(this.width, this.height, this.depth));
      }

      MeasureResult measureResult = this.measureResult;
      if (measureResult != null) {
         // The placement block lets the measure policy place the children. measureResult is set
         // only when the policy path of measure ran.
         PlacementScope scope = new PlacementScope();
         ((Function1) ((EffectContext) measureResult).placementBlock).invoke(scope);
      }

      FilteredNodes placedNodes = new FilteredNodes(PreviewRefresher.iterateTail((LayoutNode3) nodes.tail), true, NodeFilters.PLACED_NODES);
      NodeIterator placedIterator = new NodeIterator(placedNodes);

      // Nodes that pass PLACED_NODES are told only after this node and its children have been
      // placed.
      while (placedIterator.hasNext()) {
         ((MeasuringNode) placedIterator.next()).onPlaced(this);
      }

      owner.placementPending = false;
      owner.state = MeasureState.Idle;
   }

   @Override
   public String toString() {
      return this.owner.toString();
   }
}
