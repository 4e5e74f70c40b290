/*
 * Repeatedly finds an operation of type 3 that is followed by an operation of another type, and
 * exchanges the pair through transformPair. transformPair picks a rule by the follower's type (0,
 * 1 or 2) and rewrites the from and to values of both operations. A rule may split the follower
 * into new operations from the OperationFactory, or drop operations and hand them to discard. The
 * list is edited in place until findRemovable returns -1.
 */
package unnamed;

import java.util.List;

class OperationTransformer {
  final OperationFactory opFactory;

  public OperationTransformer(OperationFactory op) {
    opFactory = op;
  }

  void transformAll(List<OtOperations.Operation> operations) {
    int i;
    while ((i = findRemovable(operations)) != -1) {
      transformPair(operations, i, i + 1);
    }
  }

  private void transformPair(List<OtOperations.Operation> operations, int i, int j) {
    OtOperations.Operation x = operations.get(i);
    OtOperations.Operation y = operations.get(j);
    switch (y.type) {
    case 0: {
      transformShift(operations, i, x, j, y);
      break;
    }
    case 1: {
      transformOverlap(operations, i, x, j, y);
      break;
    }
    case 2: {
      transformSplit(operations, i, x, j, y);
      break;
    }
    default:
      break;
    }
  }

  void transformOverlap(List<OtOperations.Operation> operations, int i, OtOperations.Operation x, int j, OtOperations.Operation y) {
    boolean symmetric = false;
    boolean stable = true;
    OtOperations.Operation q = null;
    if (x.from < x.to) {
      symmetric = y.from == x.from && y.to == x.to - x.from;
    }
    else {
      stable = false;
      symmetric = y.from == x.to + 1 && y.to == x.from - x.to;
    }
    // Here y's from and to act as a start and a count. If x.to falls inside y's range, y shrinks
    // by one, x turns into a type-1 operation with to 1 and keeps its place, and y is discarded
    // once its count reaches 0.
    if (x.to < y.from) {
      y.from--;
    } 
    else if (x.to < y.from + y.to) {
      y.to--;
      x.type = 1;
      x.to = 1;
      if (y.to == 0) {
        operations.remove(j);
        opFactory.discard(y);
      }
      return;
    }
    // Example: x = (from 2, to 5) and y = (from 7, to 2). Since x.to < 7, y.from drops to 6. Since
    // x.from <= 6, it rises back to 7. In the stable branch neither x field reaches 7, so the two
    // just change places.
    if (x.from <= y.from) {
      ++y.from;
    }
    else if (x.from < y.from + y.to) {
      int m = y.from + y.to - x.from;
      q = opFactory.createOperation(1, x.from + 1, m);
      y.to = x.from - y.from;
    }
    if (symmetric) {
      operations.set(i, y);
      operations.remove(j);
      opFactory.discard(x);
    }
    else if (!stable) {
      if (q != null) {
        if (x.from > q.from) x.from -= q.to;
        if (x.to > q.from) x.to -= q.to;
      }
      if (x.from > y.from) x.from -= y.to;
      if (x.to > y.from) x.to -= y.to;
      operations.set(i, y);
      if (x.from != x.to) 
        operations.set(j, x);
      else {
        operations.remove(j);
        opFactory.discard(x);
      }
      if (q != null) operations.add(i, q);
    }
    else {
      if (q != null) {
        if (x.from >= q.from) x.from -= q.to;
        if (x.to >= q.from) x.to -= q.to;
      }
      if (x.from >= y.from) x.from -= y.to;
      if (x.to >= y.from) x.to -= y.to;
      operations.set(i, y);
      if (x.from != x.to) 
        operations.set(j, x);
      else {
        operations.remove(j);
        opFactory.discard(x);
      }
      if (q != null) operations.add(i, q);
    }
  }

  /**
   * Example: x = (from 5, to 2) and y = (type 0, from 3, to 4). d is -1 + 0. x.from becomes 9
   * because 3 <= 5, and x.to stays 2. y.from becomes 2, and then the two swap.
   */
  private void transformShift(List<OtOperations.Operation> operations, int i, OtOperations.Operation x, int j, OtOperations.Operation y) {
    int d1 = (x.to < y.from) ? -1 : 0;
    int d2 = (x.from < y.from) ? 1 : 0;
    int d = d1 + d2;
    if (y.from <= x.from) x.from += y.to;
    if (y.from <= x.to) x.to += y.to;
    y.from += d;
    operations.set(i, y);
    operations.set(j, x);
  }

  void transformSplit(List<OtOperations.Operation> operations, int i, OtOperations.Operation x, int j, OtOperations.Operation y) {
    OtOperations.Operation part = null;
    OtOperations.Operation out = null;
    if (x.to < y.from) {
      --y.from;
    }
    else if (x.to < y.from + y.to) {
      --y.to;
      out = opFactory.createOperation(2, x.from, 1);
    }
    if (x.from <= y.from) {
      ++y.from;
    }
    else if (x.from < y.from + y.to) {
      part = opFactory.createOperation(2, x.from + 1, y.from + y.to - x.from);
      y.to = y.to - (y.from + y.to - x.from);
    }
    // New operations are inserted at i with part in front of out, so the list reads part, out, y
    // if it survived, then x.
    operations.set(j, x);
    if (y.to > 0)
      operations.set(i, y);
    else {
      operations.remove(i);
      opFactory.discard(y);
    }
    if (out != null) operations.add(i, out);
    if (part != null) operations.add(i, part); 
  }

  private int findRemovable(List<OtOperations.Operation> operations) {
    boolean found = false;
    // Scans from the end and returns the first type-3 index seen after any non-type-3 element, so
    // element i+1 is never of type 3. For [3, 0, 3] the result is 0.
    for(int i=operations.size() - 1; i >= 0; --i) {
      OtOperations.Operation op = operations.get(i);
      if (op.type == 3) {
        if (found) return i;
      }
      else {
        found = true;
      }
    }
    return -1;
  }

  static interface OperationFactory {
    public abstract OtOperations.Operation createOperation(int type, int from, int to);
    public abstract void discard(OtOperations.Operation op);
  }
}
