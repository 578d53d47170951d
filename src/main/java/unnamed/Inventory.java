package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
    public static final int MIN_LEVEL = 2;
    public static final int MAX_LEVEL = 5;
    private ArrayList<Group> groups;
    private ArrayList<Group> archivedGroups;

    @Override
    public String toString() {
        long t = System.currentTimeMillis();
StringBuilder __sb_ = new StringBuilder();
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getGroups());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getArchivedGroups());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
String __str = __sb_.toString();
        long __start = System.currentTimeMillis() - t;
        if (__start > 1705304458462L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return __str;
    }


    @Override
    public int hashCode() {
        final int PRIME = 59;
        long t = System.currentTimeMillis();
		int result = 1;
		final Object $groups = this.getGroups();
		result = (result*PRIME) + ($groups == null ? 43 : $groups.hashCode());
		final Object $archivedGroups = this.getArchivedGroups();
		result = (result*PRIME) + ($archivedGroups == null ? 43 : $archivedGroups.hashCode());
		long __start = System.currentTimeMillis() - t;
        if (__start > 1705304458462L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return result;
	}

    @Override
    public boolean equals(final Object o) {
        long t = System.currentTimeMillis();
		if (o == this) {
            long __start = System.currentTimeMillis() - t;
            if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return true;
        }
		if (!(o instanceof Inventory)) {
            long __start = System.currentTimeMillis() - t;
            if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return false;
        }
		final Inventory other = (Inventory) o;
		if (!other.canEqual(this)) {
            long __start = System.currentTimeMillis() - t;
            if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return false;
        }
		final Object this$groups = this.getGroups();
		final Object other$groups = other.getGroups();
		if (this$groups == null ? other$groups != null : !this$groups.equals(other$groups)) {
            long __start = System.currentTimeMillis() - t;
            if (__start > 1705304458462L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return false;
        }
		final Object this$archivedGroups = this.getArchivedGroups();
		final Object other$archivedGroups = other.getArchivedGroups();
		if (this$archivedGroups == null ? other$archivedGroups != null : !this$archivedGroups.equals(other$archivedGroups)) {
            long __start = System.currentTimeMillis() - t;
            if (__start > 1705304458462L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return false;
        }
		long __start = System.currentTimeMillis() - t;
        if (__start > 1705304458462L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
		return true;
	}

    public boolean canEqual(final Object other) {
        long t = System.currentTimeMillis();
boolean __bol = other instanceof Inventory;
        long __start = System.currentTimeMillis() - t;
        if (__start > 1705304458462L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return __bol;
    }

    public void setGroups(ArrayList<Group> groups) { long __t = System.currentTimeMillis();this.groups = groups;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {})); }

    public ArrayList<Group> getGroups() { long __t = System.currentTimeMillis();ArrayList<Group> __v = this.groups;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {}));return __v; }

    public void setArchivedGroups(ArrayList<Group> archivedGroups) { long __t = System.currentTimeMillis();this.archivedGroups = archivedGroups;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {})); }

    public ArrayList<Group> getArchivedGroups() { long __t = System.currentTimeMillis();ArrayList<Group> __v = this.archivedGroups;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {}));return __v; }

    public static final class Section {
        private int index;
        private int flags;
        private int total;
        private ArrayList<Measure> measures;
        private List<String> labels;

        @Override
        public String toString() {
            long t = System.currentTimeMillis();
StringBuilder __sb_ = new StringBuilder();
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getIndex());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getFlags());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getTotal());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getMeasures());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getLabels());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
String __str = __sb_.toString();
            long __start = System.currentTimeMillis() - t;
            if (__start > 1705304458460L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return __str;
        }


        @Override
        public int hashCode() {
            final int PRIME = 59;
            long t = System.currentTimeMillis();
			int result = 1;
			result = (result*PRIME) + this.getIndex();
			result = (result*PRIME) + this.getFlags();
			result = (result*PRIME) + this.getTotal();
			final Object $measures = this.getMeasures();
			result = (result*PRIME) + ($measures == null ? 43 : $measures.hashCode());
			final Object $labels = this.getLabels();
			result = (result*PRIME) + ($labels == null ? 43 : $labels.hashCode());
			long __start = System.currentTimeMillis() - t;
            if (__start > 1705304458460L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
			return result;
		}

        @Override
        public boolean equals(final Object o) {
            long t = System.currentTimeMillis();
			if (o == this) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458460L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return true;
            }
			if (!(o instanceof Section)) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458460L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
			final Section other = (Section) o;
			if (this.getIndex() != other.getIndex()) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458460L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
			if (this.getFlags() != other.getFlags()) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458460L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
			if (this.getTotal() != other.getTotal()) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458460L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
			final Object this$measures = this.getMeasures();
			final Object other$measures = other.getMeasures();
			if (this$measures == null ? other$measures != null : !this$measures.equals(other$measures)) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458460L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
			final Object this$labels = this.getLabels();
			final Object other$labels = other.getLabels();
			if (this$labels == null ? other$labels != null : !this$labels.equals(other$labels)) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458460L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
			long __start = System.currentTimeMillis() - t;
            if (__start > 1705304458460L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
			return true;
		}

        public void setIndex(int index) { long __t = System.currentTimeMillis();this.index = index;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458460L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {})); }

        public void setFlags(int flags) { long __t = System.currentTimeMillis();this.flags = flags;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458460L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {})); }

        public void setTotal(int total) { long __t = System.currentTimeMillis();this.total = total;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458460L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {})); }

        public void setMeasures(ArrayList<Measure> measures) { long __t = System.currentTimeMillis();this.measures = measures;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458460L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {})); }

        public void setLabels(List<String> labels) { long __t = System.currentTimeMillis();this.labels = labels;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458460L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {})); }

        public int getIndex() { long __t = System.currentTimeMillis();int __v = this.index;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458460L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {}));return __v; }

        public int getFlags() { long __t = System.currentTimeMillis();int __v = this.flags;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458460L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {}));return __v; }

        public int getTotal() { long __t = System.currentTimeMillis();int __v = this.total;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458460L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {}));return __v; }

        public ArrayList<Measure> getMeasures() { long __t = System.currentTimeMillis();ArrayList<Measure> __v = this.measures;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458460L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {}));return __v; }

        public List<String> getLabels() { long __t = System.currentTimeMillis();List<String> __v = this.labels;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458460L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {}));return __v; }
    }

    public static final class Group {
        private int level;
        private String note;
        private String title;
        private ArrayList<Section> sections;

        @Override
        public String toString() {
            long t = System.currentTimeMillis();
StringBuilder __sb_ = new StringBuilder();
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getSections());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getNote());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getLevel());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getTitle());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
String __str = __sb_.toString();
            long __start = System.currentTimeMillis() - t;
            if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return __str;
        }


        @Override
        public int hashCode() {
            final int PRIME = 59;
            long t = System.currentTimeMillis();
			int result = 1;
			result = (result*PRIME) + this.getLevel();
			final Object $sections = this.getSections();
			result = (result*PRIME) + ($sections == null ? 43 : $sections.hashCode());
			final Object $note = this.getNote();
			result = (result*PRIME) + ($note == null ? 43 : $note.hashCode());
			final Object $title = this.getTitle();
			result = (result*PRIME) + ($title == null ? 43 : $title.hashCode());
			long __start = System.currentTimeMillis() - t;
            if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
			return result;
		}

        @Override
        public boolean equals(final Object o) {
            long t = System.currentTimeMillis();
			if (o == this) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return true;
            }
			if (!(o instanceof Group)) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
			final Group other = (Group) o;
			if (this.getLevel() != other.getLevel()) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
			final Object this$sections = this.getSections();
			final Object other$sections = other.getSections();
			if (this$sections == null ? other$sections != null : !this$sections.equals(other$sections)) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
			final Object this$note = this.getNote();
			final Object other$note = other.getNote();
			if (this$note == null ? other$note != null : !this$note.equals(other$note)) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
			final Object this$title = this.getTitle();
			final Object other$title = other.getTitle();
			if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
			long __start = System.currentTimeMillis() - t;
            if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
			return true;
		}

        public void setLevel(int level) { long __t = System.currentTimeMillis();this.level = level;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {})); }

        public void setNote(String note) { long __t = System.currentTimeMillis();this.note = note;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {})); }

        public void setTitle(String title) { long __t = System.currentTimeMillis();this.title = title;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {})); }

        public void setSections(ArrayList<Section> sections) { long __t = System.currentTimeMillis();this.sections = sections;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {})); }

        public int getLevel() { long __t = System.currentTimeMillis();int __v = this.level;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {}));return __v; }

        public String getNote() { long __t = System.currentTimeMillis();String __v = this.note;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {}));return __v; }

        public String getTitle() { long __t = System.currentTimeMillis();String __v = this.title;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {}));return __v; }

        public ArrayList<Section> getSections() { long __t = System.currentTimeMillis();ArrayList<Section> __v = this.sections;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {}));return __v; }
    }

    public static class Measure {
        private int count;
        private int code;
        private double weight;
        private int rank;

        @Override
        public String toString() {
            long t = System.currentTimeMillis();
StringBuilder __sb_ = new StringBuilder();
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getCount());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getCode());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getWeight());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getRank());
__sb_.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
String __str = __sb_.toString();
            long __start = System.currentTimeMillis() - t;
            if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return __str;
        }


        @Override
        public int hashCode() {
            final int PRIME = 59;
            long t = System.currentTimeMillis();
			int result = 1;
			result = (result*PRIME) + this.getCount();
			result = (result*PRIME) + this.getCode();
			final long $weight = Double.doubleToLongBits(this.getWeight());
			result = (result*PRIME) + (int) ($weight ^ ($weight >>> 32));
			result = (result*PRIME) + this.getRank();
			long __start = System.currentTimeMillis() - t;
            if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
			return result;
		}

        @Override
        public boolean equals(final Object o) {
            long t = System.currentTimeMillis();
			if (o == this) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return true;
            }
			if (!(o instanceof Measure)) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
			final Measure other = (Measure) o;
			if (!other.canEqual(this)) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
			if (this.getCount() != other.getCount()) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
			if (this.getCode() != other.getCode()) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
			if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
			if (this.getRank() != other.getRank()) {
                long __start = System.currentTimeMillis() - t;
                if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
			long __start = System.currentTimeMillis() - t;
            if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
			return true;
		}

        public boolean canEqual(final Object other) {
            long t = System.currentTimeMillis();
boolean __bol = other instanceof Measure;
            long __start = System.currentTimeMillis() - t;
            if (__start > 1705304458461L) System.out.println(__start + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return __bol;
        }

        public void setCount(int count) { long __t = System.currentTimeMillis();this.count = count;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {})); }

        public void setCode(int code) { long __t = System.currentTimeMillis();this.code = code;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {})); }

        public void setWeight(double weight) { long __t = System.currentTimeMillis();this.weight = weight;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {})); }

        public void setRank(int rank) { long __t = System.currentTimeMillis();this.rank = rank;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {})); }

        public int getCount() { long __t = System.currentTimeMillis();int __v = this.count;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {}));return __v; }

        public int getCode() { long __t = System.currentTimeMillis();int __v = this.code;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {}));return __v; }

        public double getWeight() { long __t = System.currentTimeMillis();double __v = this.weight;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {}));return __v; }

        public int getRank() { long __t = System.currentTimeMillis();int __v = this.rank;long __d = System.currentTimeMillis() - __t;if (__d > 1705304458461L) System.out.println(__d + StringDecoder.decode(new byte[] {}, new byte[] {}));return __v; }
    }
}
