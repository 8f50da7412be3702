/*
 * Holds an old and a new item list that share a start offset, and answers whether two positions in
 * them hold the same item.
 */
package unnamed;

public final class SequenceDiffer {
   public final DiffOwner owner;
   public ItemAdapter adapter;
   public int offset;
   public ItemList oldList;
   public ItemList newList;
   public boolean detectMoves;

   public SequenceDiffer(DiffOwner owner, ItemAdapter adapter, int offset, ItemList oldList, ItemList newList, boolean detectMoves) {
      this.owner = owner;
      this.adapter = adapter;
      this.offset = offset;
      this.oldList = oldList;
      this.newList = newList;
      this.detectMoves = detectMoves;
   }

   /**
    * Both indexes are shifted by offset first. Two items count as the same when safeEquals accepts
    * them or, failing that, when both have the same runtime class.
    */
   public final boolean areItemsTheSame(int oldIndex, int newIndex) {
      ListItem oldItem = (ListItem)this.oldList.get(this.offset + oldIndex);
      ListItem newItem = (ListItem)this.newList.get(this.offset + newIndex);
      boolean same;
      if(!TelemetryRecordBuilder.safeEquals(oldItem, newItem) && oldItem.getClass() != newItem.getClass()) {
         same = false;
      } else {
         same = true;
      }

      return same;
   }
}
