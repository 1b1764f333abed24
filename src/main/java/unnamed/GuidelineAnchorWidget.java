package unnamed;

import java.util.ArrayList;

public final class GuidelineAnchorWidget extends LayoutWidget {
  public LayoutAnchor anchor = topAnchor;

  public int orientation;

  public boolean hasPendingUpdate;

  public float guidePercent = -1.0F;

  public int guideEnd = -1;

  public int guideBegin = -1;

  public GuidelineAnchorWidget() {
    orientation = 0;
    ArrayList list = anchorList;
    list.clear();
    list.add(anchor);
    int count = anchorArray.length;
    for (int i = 0; i < count; i++) anchorArray[i] = anchor;
  }

  @Override
  public final LayoutAnchor getAnchor(int anchorType) {
    int type = EnumHelper.ordinalOf(anchorType);
    switch (type) {
      case 2, 4 -> { return orientation == 0 ? anchor : null; }
    }
    switch (type) {
      case 1, 3 -> { return orientation == 1 ? anchor : null; }
    }
    return null;
  }

  @Override
  public final boolean allowedInBarrier() {
    return true;
  }

  @Override
  public final boolean isResolvedHorizontally() {
    return hasPendingUpdate;
  }

  @Override
  public final boolean isResolvedVertically() {
    return hasPendingUpdate;
  }

  public final void setFinalValue(int offset) {
    anchor.setFinalValue(offset);
    hasPendingUpdate = true;
  }

  @Override
  public final void applyPosition(ConstraintSystem ls, boolean debugLayout) {
    if (parent == null) return;
    int offset = ConstraintSystem.valueOf(anchor);
    if (orientation == 1) {
      x = offset;
      y = 0;
      setHeight(parent.getHeight());
      setWidth(0);
      return;
    }
    x = 0;
    y = offset;
    setWidth(parent.getWidth());
    setHeight(0);
  }

  @Override
  public final void addToSolver(ConstraintSystem ls, boolean optimize) {
    LayoutWidget container = (LayoutContainer) parent;
    if (container == null) return;
    LayoutAnchor left = container.getAnchor(2);
    LayoutAnchor right = container.getAnchor(4);
    // the guideline is only bounded by the parent when the parent wraps its content
    boolean wrapsContent = parent != null && parent.dimensionBehaviors[0] == 2;
    if (orientation == 0) {
      left = container.getAnchor(3);
      right = container.getAnchor(5);
      wrapsContent = parent != null && parent.dimensionBehaviors[1] == 2;
    }
    if (hasPendingUpdate && anchor.hasFinalValue) {
      SystemVariable barrierSolverVariable = ls.variableFor(anchor);
      ls.fixValue(barrierSolverVariable, anchor.getFinalValue());
      if (guideBegin != -1) {
        if (wrapsContent) ls.addGreaterThan(ls.variableFor(right), barrierSolverVariable, 0, 5);
      } else if (guideEnd != -1) {
        if (wrapsContent) {
          SystemVariable variable2 = ls.variableFor(right);
          ls.addGreaterThan(barrierSolverVariable, ls.variableFor(left), 0, 5);
          ls.addGreaterThan(variable2, barrierSolverVariable, 0, 5);
        }
      }
      hasPendingUpdate = false;
      return;
    }
    if (guideBegin != -1) {
      SystemVariable variable2 = ls.variableFor(anchor);
      ls.addEquality(variable2, ls.variableFor(left), guideBegin, 8);
      if (wrapsContent) ls.addGreaterThan(ls.variableFor(right), variable2, 0, 5);
    } else if (guideEnd != -1) {
      SystemVariable variable2 = ls.variableFor(anchor);
      SystemVariable endVariable = ls.variableFor(right);
      ls.addEquality(variable2, endVariable, -guideEnd, 8);
      if (wrapsContent) {
        ls.addGreaterThan(variable2, ls.variableFor(left), 0, 5);
        ls.addGreaterThan(endVariable, variable2, 0, 5);
      }
    } else if (guidePercent != -1.0F) {
      SystemVariable variable2 = ls.variableFor(anchor);
      SystemVariable endVariable = ls.variableFor(right);
      float percent = guidePercent;
      SystemRow row = ls.createRow();
      row.variables.put(variable2, -1.0F);
      row.variables.put(endVariable, percent);
      ls.addRow(row);
    }
  }

  public final void setOrientation(int orientation) {
    if (this.orientation == orientation) return;
    this.orientation = orientation;
    ArrayList list = anchorList;
    list.clear();
    LayoutAnchor selected;
    if (this.orientation == 1) {
      selected = leftAnchor;
    } else {
      selected = topAnchor;
    }
    anchor = selected;
    list.add(anchor);
    LayoutAnchor[] anchors = anchorArray;
    int count = anchors.length;
    for (int i0 = 0; i0 < count; ++i0) anchors[i0] = anchor;
  }
}
