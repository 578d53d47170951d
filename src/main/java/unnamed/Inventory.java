/*
 * Holds a tree of plain data: an Inventory owns two lists of Group, each Group owns a list of
 * Section, and each Section owns a list of Measure plus string labels. Each type offers
 * field-by-field equals and hashCode, so comparing two Inventory objects walks the whole tree:
 * ArrayList.equals compares elements in order and calls Group.equals, which calls Section.equals,
 * which calls Measure.equals. Setters store the given list reference as is and getters return that
 * same reference, so changes made to a list after setting it show through every accessor and alter
 * later equality and hash results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
    public static final int MIN_LEVEL = 2;
    public static final int MAX_LEVEL = 5;
    /**
     * Active groups; may be null, which equals, hashCode and toString all tolerate.
     */
    private ArrayList<Group> groups;
    /**
     * Second list of groups, kept apart from groups and compared separately, so moving a Group
     * between the two lists changes equality even if the union is unchanged.
     */
    private ArrayList<Group> archivedGroups;

    @Override
    public String toString() {
// Builds the text by appending fixed decoded pieces around each list, whose own toString recurses
// into every Group, Section and Measure.
StringBuilder __sb_ = new StringBuilder();
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getGroups());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getArchivedGroups());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        return __sb_.toString();
    }


    @Override
    public int hashCode() {
        // Combines the two list hashes with multiplier 59, using 43 for a null list; with both
        // lists null the result is 1*59+43 = 102, then 102*59+43 = 6061. Int overflow wraps
        // silently, which is harmless for hashing.
        final int PRIME = 59;
		int result = 1;
		final Object $groups = this.getGroups();
		result = (result*PRIME) + ($groups == null ? 43 : $groups.hashCode());
		final Object $archivedGroups = this.getArchivedGroups();
		result = (result*PRIME) + ($archivedGroups == null ? 43 : $archivedGroups.hashCode());
		return result;
	}

    @Override
    public boolean equals(final Object o) {
		if (o == this) {
            return true;
        }
		if (!(o instanceof Inventory)) {
            return false;
        }
		final Inventory other = (Inventory) o;
		// Asks the other object whether it accepts this one, so a subclass that overrides canEqual
		// can refuse equality with a plain Inventory and keep equals symmetric.
		if (!other.canEqual(this)) {
            return false;
        }
		final Object this$groups = this.getGroups();
		final Object other$groups = other.getGroups();
		// Null-safe comparison: two null lists count as equal, and a null list never equals a
		// non-null one, even an empty one.
		if (this$groups == null ? other$groups != null : !this$groups.equals(other$groups)) {
            return false;
        }
		final Object this$archivedGroups = this.getArchivedGroups();
		final Object other$archivedGroups = other.getArchivedGroups();
		if (this$archivedGroups == null ? other$archivedGroups != null : !this$archivedGroups.equals(other$archivedGroups)) {
            return false;
        }
		return true;
	}

    /**
     * Part of the equals contract above; a subclass adding fields should override this to test for
     * its own type.
     */
    public boolean canEqual(final Object other) {
        return other instanceof Inventory;
    }

    public void setGroups(ArrayList<Group> groups) { this.groups = groups; }

    public ArrayList<Group> getGroups() { return this.groups; }

    public void setArchivedGroups(ArrayList<Group> archivedGroups) { this.archivedGroups = archivedGroups; }

    public ArrayList<Group> getArchivedGroups() { return this.archivedGroups; }

    /**
     * Final, so no subclass can exist and equals needs only the instanceof test, without a
     * canEqual handshake.
     */
    public static final class Section {
        private int index;
        private int flags;
        private int total;
        private ArrayList<Measure> measures;
        private List<String> labels;

        @Override
        public String toString() {
StringBuilder __sb_ = new StringBuilder();
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getIndex());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getFlags());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getTotal());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getMeasures());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getLabels());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            return __sb_.toString();
        }


        @Override
        public int hashCode() {
            final int PRIME = 59;
			int result = 1;
			// Int fields are added directly rather than hashed, following the same 59 and 43
			// scheme as Inventory over index, flags, total, measures and labels.
			result = (result*PRIME) + this.getIndex();
			result = (result*PRIME) + this.getFlags();
			result = (result*PRIME) + this.getTotal();
			final Object $measures = this.getMeasures();
			result = (result*PRIME) + ($measures == null ? 43 : $measures.hashCode());
			final Object $labels = this.getLabels();
			result = (result*PRIME) + ($labels == null ? 43 : $labels.hashCode());
			return result;
		}

        @Override
        public boolean equals(final Object o) {
			if (o == this) {
                return true;
            }
			// Compares the three int fields first, which are cheap, before the lists, which
			// recurse into every Measure and label.
			if (!(o instanceof Section)) {
                return false;
            }
			final Section other = (Section) o;
			if (this.getIndex() != other.getIndex()) {
                return false;
            }
			if (this.getFlags() != other.getFlags()) {
                return false;
            }
			if (this.getTotal() != other.getTotal()) {
                return false;
            }
			final Object this$measures = this.getMeasures();
			final Object other$measures = other.getMeasures();
			if (this$measures == null ? other$measures != null : !this$measures.equals(other$measures)) {
                return false;
            }
			final Object this$labels = this.getLabels();
			final Object other$labels = other.getLabels();
			if (this$labels == null ? other$labels != null : !this$labels.equals(other$labels)) {
                return false;
            }
			return true;
		}

        public void setIndex(int index) { this.index = index; }

        public void setFlags(int flags) { this.flags = flags; }

        public void setTotal(int total) { this.total = total; }

        public void setMeasures(ArrayList<Measure> measures) { this.measures = measures; }

        public void setLabels(List<String> labels) { this.labels = labels; }

        public int getIndex() { return this.index; }

        public int getFlags() { return this.flags; }

        public int getTotal() { return this.total; }

        public ArrayList<Measure> getMeasures() { return this.measures; }

        public List<String> getLabels() { return this.labels; }
    }

    /**
     * Final, like Section, so its equals relies on instanceof alone.
     */
    public static final class Group {
        private int level;
        private String note;
        private String title;
        private ArrayList<Section> sections;

        @Override
        public String toString() {
StringBuilder __sb_ = new StringBuilder();
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getSections());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getNote());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getLevel());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getTitle());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            return __sb_.toString();
        }


        @Override
        public int hashCode() {
            final int PRIME = 59;
			int result = 1;
			// Hashes the same four fields that equals compares (level, sections, note, title),
			// keeping equal groups at equal hash codes.
			result = (result*PRIME) + this.getLevel();
			final Object $sections = this.getSections();
			result = (result*PRIME) + ($sections == null ? 43 : $sections.hashCode());
			final Object $note = this.getNote();
			result = (result*PRIME) + ($note == null ? 43 : $note.hashCode());
			final Object $title = this.getTitle();
			result = (result*PRIME) + ($title == null ? 43 : $title.hashCode());
			return result;
		}

        @Override
        public boolean equals(final Object o) {
			if (o == this) {
                return true;
            }
			if (!(o instanceof Group)) {
                return false;
            }
			final Group other = (Group) o;
			if (this.getLevel() != other.getLevel()) {
                return false;
            }
			final Object this$sections = this.getSections();
			final Object other$sections = other.getSections();
			if (this$sections == null ? other$sections != null : !this$sections.equals(other$sections)) {
                return false;
            }
			final Object this$note = this.getNote();
			final Object other$note = other.getNote();
			if (this$note == null ? other$note != null : !this$note.equals(other$note)) {
                return false;
            }
			final Object this$title = this.getTitle();
			final Object other$title = other.getTitle();
			if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
                return false;
            }
			return true;
		}

        public void setLevel(int level) { this.level = level; }

        public void setNote(String note) { this.note = note; }

        public void setTitle(String title) { this.title = title; }

        public void setSections(ArrayList<Section> sections) { this.sections = sections; }

        public int getLevel() { return this.level; }

        public String getNote() { return this.note; }

        public String getTitle() { return this.title; }

        public ArrayList<Section> getSections() { return this.sections; }
    }

    /**
     * Not final, so it keeps a canEqual method for subclasses to override.
     */
    public static class Measure {
        private int count;
        private int code;
        private double weight;
        private int rank;

        @Override
        public String toString() {
StringBuilder __sb_ = new StringBuilder();
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getCount());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getCode());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getWeight());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getRank());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            return __sb_.toString();
        }


        @Override
        public int hashCode() {
            final int PRIME = 59;
			int result = 1;
			result = (result*PRIME) + this.getCount();
			result = (result*PRIME) + this.getCode();
			// Folds the 64 bits of the double into an int by XOR of its high and low halves; for
			// weight 0.0 the bits are 0 and the fold adds nothing, so count 1, code 2, weight 0.0,
			// rank 3 gives 60, then 3542, then 208978, then 12329705.
			final long $weight = Double.doubleToLongBits(this.getWeight());
			result = (result*PRIME) + (int) ($weight ^ ($weight >>> 32));
			result = (result*PRIME) + this.getRank();
			return result;
		}

        @Override
        public boolean equals(final Object o) {
			if (o == this) {
                return true;
            }
			if (!(o instanceof Measure)) {
                return false;
            }
			final Measure other = (Measure) o;
			// Lets a subclass reject equality with a base Measure, matching the handshake in
			// Inventory.equals.
			if (!other.canEqual(this)) {
                return false;
            }
			if (this.getCount() != other.getCount()) {
                return false;
            }
			if (this.getCode() != other.getCode()) {
                return false;
            }
			// Uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
			// which matches doubleToLongBits in hashCode and keeps equal objects at equal hashes.
			if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
                return false;
            }
			if (this.getRank() != other.getRank()) {
                return false;
            }
			return true;
		}

        /**
         * Returns true for any Measure or subclass instance; overriding it narrows which objects
         * equals will accept.
         */
        public boolean canEqual(final Object other) {
            return other instanceof Measure;
        }

        public void setCount(int count) { this.count = count; }

        public void setCode(int code) { this.code = code; }

        public void setWeight(double weight) { this.weight = weight; }

        public void setRank(int rank) { this.rank = rank; }

        public int getCount() { return this.count; }

        public int getCode() { return this.code; }

        public double getWeight() { return this.weight; }

        public int getRank() { return this.rank; }
    }
}
