/*
 * Holds a mutable profile record with a nested settings record and gives both value-based
 * equality, hashing and text output over their getters. Each setter and getter works on one field,
 * but several pairs cross names: getLabel and setLabel use the summary field, getSummary and
 * setSummary use summary2, and getCode and setCode use the label field. Both equals and hashCode
 * go through the getters, so the crossed mapping decides which field each comparison step really
 * reads. The elapsed-time branch found in every method only prints; it never changes a returned
 * value or a stored field.
 */
package unnamed;

import java.util.Arrays;

public class Profile3 {

	private int priority;
	private String title;
	/**
	 * Only getCode and setCode read and write this field; no accessor named after label touches
	 * it.
	 */
	private String label;
	/**
	 * Only getLabel and setLabel read and write this field; getSummary reads summary2 instead.
	 */
	private String summary;
	/**
	 * Only getSummary and setSummary read and write this field.
	 */
	private String summary2;
	/**
	 * Held by reference, so changes made to this Settings2 object after it is set also change this
	 * profile's equals and hashCode results.
	 */
	private Settings2 settings;
	private int version;

	private String author;
	private String description;
	/**
	 * A new instance starts disabled; equals compares this flag and hashCode folds it in as 79 or
	 * 97.
	 */
	private boolean enabled = false;

	/**
	 * Returns true for any Profile3, including subclasses. The other object's equals calls this on
	 * the argument it receives, so a subclass that overrides it to refuse plain Profile3 instances
	 * makes equality fail in both directions, which keeps equals symmetric.
	 */
	public boolean canEqual(Object object) {
		long startTime = System.currentTimeMillis();
		boolean result = object instanceof Profile3;
		long endTime = System.currentTimeMillis();
		// This check compares only elapsed milliseconds with the literal and prints; the computed
		// result above is returned whatever the outcome.
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return result;
	}

	public String getDescription() {
		long startTime = System.currentTimeMillis();
		String string = this.description;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return (string);
	}

	/**
	 * Returns the summary field, the same field setLabel writes, not the label field.
	 */
	public String getLabel() {
		long startTime = System.currentTimeMillis();
		String string = summary;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return (string);
	}

	public int getPriority() {
		long startTime = System.currentTimeMillis();
		int n = priority;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return n;
	}

	/**
	 * Writes summary2, which getSummary returns; the summary field is left untouched.
	 */
	public void setSummary(String label) {
		long startTime = System.currentTimeMillis();
		summary2 = label;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

	}

	public String getAuthor() {
		long startTime = System.currentTimeMillis();
		String string = author;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return (string);
	}

	/**
	 * Compares two profiles field by field and stops at the first difference. Cheap primitive
	 * checks (priority, version, enabled) run before the string and settings comparisons. A null
	 * field equals only a null field.
	 */
	@Override
	public boolean equals(Object object) {
		long startTime = System.currentTimeMillis();
		if (object == this) {
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return true;
		}
		// Rejects null and unrelated types: instanceof is false for null, so no null check is
		// needed before the cast.
		if (!(object instanceof Profile3)) {
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return false;
		}
		Profile3 factoryProfile = (Profile3) object;
		// Asks the other object whether it accepts this one, so a subclass with a narrower
		// canEqual cannot compare equal to a plain Profile3 in one direction only.
		if (!factoryProfile.canEqual(this)) {
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return false;
		}
		// Priority and version are compared as ints, so 0 and an unset value are treated alike.
		if (getPriority() != factoryProfile.getPriority()) {
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return false;
		}
		if (getVersion() != factoryProfile.getVersion()) {
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return false;
		}
		if (isEnabled() != factoryProfile.isEnabled()) {
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return false;
		}
		// From here each reference field follows the same rule: both null counts as equal, one
		// null counts as different, otherwise String.equals decides.
		String author = getAuthor();
		String factoryProfile3 = factoryProfile.getAuthor();
		if (author == null ? factoryProfile3 != null
				: !author.equals(factoryProfile3)) {
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return false;
		}
		// getSummary reads summary2, so this step compares the values passed to setSummary.
		String factoryProfile4 = getSummary();
		String factoryProfile5 = factoryProfile.getSummary();
		if (factoryProfile4 == null ? factoryProfile5 != null
				: !factoryProfile4.equals(factoryProfile5)) {
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return false;
		}
		String factoryProfile6 = getDescription();
		String factoryProfile7 = factoryProfile.getDescription();
		if (factoryProfile6 == null ? factoryProfile7 != null
				: !factoryProfile6.equals(factoryProfile7)) {
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return false;
		}
		String factoryProfile8 = getTitle();
		String factoryProfile9 = factoryProfile.getTitle();
		if (factoryProfile8 == null ? factoryProfile9 != null
				: !factoryProfile8.equals(factoryProfile9)) {
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return false;
		}
		// getLabel reads the summary field, and getCode below reads the label field, so both
		// fields are compared even though the getter names cross.
		String factoryProfile10 = getLabel();
		String factoryProfile11 = factoryProfile.getLabel();
		if (factoryProfile10 == null ? factoryProfile11 != null
				: !factoryProfile10.equals(factoryProfile11)) {
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return false;
		}
		String factoryProfile12 = getCode();
		String factoryProfile13 = factoryProfile.getCode();
		if (factoryProfile12 == null ? factoryProfile13 != null
				: !factoryProfile12.equals(factoryProfile13)) {
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return false;
		}
		// Delegates to Settings2.equals, which compares all eight of its fields, including the
		// values array element by element.
		Settings2 factoryProfileSettings = getSettings();
		Settings2 factoryProfileSettings2 = factoryProfile.getSettings();
		if (factoryProfileSettings == null ? factoryProfileSettings2 != null
				: !factoryProfileSettings.equals(factoryProfileSettings2)) {
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return false;
		}
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return true;
	}

	/**
	 * Uses exactly the fields equals compares, in the same order, so two profiles that are equal
	 * always give the same hash.
	 */
	@Override
	public int hashCode() {
		long startTime = System.currentTimeMillis();
		// Each step multiplies the running value by 59 and adds the next field's contribution. For
		// example, priority 2, version 1 and enabled true give 59 + 2 = 61, then 61 * 59 + 1 =
		// 3600, then 3600 * 59 + 79 = 212479. Later steps wrap around on int overflow, which is
		// expected and harmless for hashing.
		int result = 59 + getPriority();
		result = result * 59 + getVersion();
		// True adds 79 and false adds 97, so flipping the flag always changes this step's
		// contribution.
		result = result * 59 + (isEnabled() ? 79 : 97);
		String author = getAuthor();
		// A null field adds 43 rather than calling hashCode, which avoids a NullPointerException
		// and still gives null a fixed contribution.
		result = result * 59 + (author == null ? 43 : author.hashCode());
		String summary = getSummary();
		result = result * 59 + (summary == null ? 43 : summary.hashCode());
		String description = getDescription();
		result = result * 59 + (description == null ? 43 : description.hashCode());
		String title = getTitle();
		result = result * 59 + (title == null ? 43 : title.hashCode());
		String label = getLabel();
		result = result * 59 + (label == null ? 43 : label.hashCode());
		String code = getCode();
		result = result * 59 + (code == null ? 43 : code.hashCode());
		// The settings hash depends on the nested object's current field values, so changing those
		// fields after this profile is stored in a hash-based collection makes it unreachable
		// there.
		Settings2 settings = getSettings();
		result = result * 59 + (settings == null ? 43 : settings.hashCode());
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return (result);
	}

	/**
	 * Writes the summary field, which getLabel returns.
	 */
	public void setLabel(String keyName2) {
		long startTime = System.currentTimeMillis();
		summary = keyName2;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

	}

	/**
	 * Returns the label field, the one setCode writes.
	 */
	public String getCode() {
		long startTime = System.currentTimeMillis();
		String string = label;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return (string);
	}

	/**
	 * Stores the given object itself rather than a copy; passing null is allowed and equals treats
	 * it like any other null field.
	 */
	public void setSettings(Settings2 factorySettings) {
		long startTime = System.currentTimeMillis();
		settings = factorySettings;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

	}

	public void setEnabled(boolean enabled) {
		long startTime = System.currentTimeMillis();
		this.enabled = enabled;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

	}

	/**
	 * Writes the label field, which getCode returns.
	 */
	public void setCode(String client) {
		long startTime = System.currentTimeMillis();
		label = client;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

	}

	public int getVersion() {
		long startTime = System.currentTimeMillis();
		int n = version;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return n;
	}

	/**
	 * Returns summary2, the field setSummary writes.
	 */
	public String getSummary() {
		long startTime = System.currentTimeMillis();
		String string = summary2;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return (string);
	}

	public void setDescription(String description) {
		long startTime = System.currentTimeMillis();
		this.description = description;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

	}

	/**
	 * Any int is accepted; 0 is the value isPriorityUnset reports as unset.
	 */
	public void setPriority(int n) {
		long startTime = System.currentTimeMillis();
		priority = n;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

	}

	public void setVersion(int versionIn) {
		long startTime = System.currentTimeMillis();
		version = versionIn;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

	}

	public void setTitle(String array) {
		long startTime = System.currentTimeMillis();
		title = array;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

	}

	public boolean isEnabled() {
		long startTime = System.currentTimeMillis();
		boolean boon = enabled;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return boon;
	}

	/**
	 * True when priority is 0, which is also the value of a new instance before setPriority is
	 * called, so an explicit setPriority(0) cannot be told apart from never setting it.
	 */
	public boolean isPriorityUnset() {
		long startTime = System.currentTimeMillis();
		boolean result = priority == 0;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return result;
	}

	public Settings2 getSettings() {
		long startTime = System.currentTimeMillis();
		Settings2 factorySettings = settings;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return (factorySettings);
	}

	public String getTitle() {
		long startTime = System.currentTimeMillis();
		String string = title;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return (string);
	}

	public void setAuthor(String keyName2) {
		long startTime = System.currentTimeMillis();
		author = keyName2;
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

	}

	/**
	 * Joins every getter's value with decoded text pieces between them; a null field appears as
	 * the word null through string concatenation, and the settings part comes from
	 * Settings2.toString.
	 */
	@Override
	public String toString() {
		long startTime = System.currentTimeMillis();
		// Field order here (priority, author, summary, version, and so on) differs from the order
		// used by equals and hashCode, and getLabel and getCode add the summary and label fields
		// respectively.
		String result = StringDecoder.decode(new byte[] {}, new byte[] {})
				+ getPriority() + StringDecoder.decode(new byte[] {}, new byte[] {})
				+ getAuthor() + StringDecoder.decode(new byte[] {}, new byte[] {})
				+ getSummary() + StringDecoder.decode(new byte[] {}, new byte[] {})
				+ getVersion() + StringDecoder.decode(new byte[] {}, new byte[] {})
				+ getDescription() + StringDecoder.decode(new byte[] {}, new byte[] {})
				+ getTitle() + StringDecoder.decode(new byte[] {}, new byte[] {})
				+ getLabel() + StringDecoder.decode(new byte[] {}, new byte[] {})
				+ getCode() + StringDecoder.decode(new byte[] {}, new byte[] {})
				+ getSettings() + StringDecoder.decode(new byte[] {}, new byte[] {})
				+ isEnabled() + StringDecoder.decode(new byte[] {}, new byte[] {});
		long endTime = System.currentTimeMillis();
		if ((endTime - startTime) > 1705304459242L) {
			System.out.println((endTime - startTime)
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}

		return result;
	}

	/**
	 * Nested record of settings values with its own value-based equals and hashCode. Because the
	 * class is final, instanceof alone is enough in equals and it needs no canEqual step. Unlike
	 * the outer class, each getter and setter here reads and writes the field that shares its
	 * name.
	 */
	public static final class Settings2 {

		private String group;
		private String alias;
		/**
		 * The only array field. equals, hashCode and toString handle it through the Arrays deep
		 * helpers, so contents count rather than identity.
		 */
		private String[] values;
		private String tag;
		private String region;
		private String keyName;
		private int rank;
		private String code;

		public String getKeyName() {
			long startTime = System.currentTimeMillis();
			String string = keyName;
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return (string);
		}

		public String[] getValues() {
			long startTime = System.currentTimeMillis();
			String[] strings = values;
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return (strings);
		}

		public int getRank() {
			long startTime = System.currentTimeMillis();
			int n = rank;
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return n;
		}

		public String getRegion() {
			long startTime = System.currentTimeMillis();
			String string = region;
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return (string);
		}

		public void setGroup(String array) {
			long startTime = System.currentTimeMillis();
			group = array;
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

		}

		public String getAlias() {
			long startTime = System.currentTimeMillis();
			String string = alias;
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return (string);
		}

		/**
		 * Checks rank first as a cheap int test, then six strings with null-safe comparisons, and
		 * the array last. The first mismatch returns false.
		 */
		@Override
		public boolean equals(Object object) {
			long startTime = System.currentTimeMillis();
			if (object == this) {
				long endTime = System.currentTimeMillis();
				if ((endTime - startTime) > 1705304459242L) {
					System.out.println((endTime - startTime) + StringDecoder
							.decode(new byte[] {}, new byte[] {}));
				}

				return true;
			}
			// instanceof is false for null, so a null argument returns false here without a
			// separate check.
			if (!(object instanceof Settings2)) {
				long endTime = System.currentTimeMillis();
				if ((endTime - startTime) > 1705304459242L) {
					System.out.println((endTime - startTime) + StringDecoder
							.decode(new byte[] {}, new byte[] {}));
				}

				return false;
			}
			Settings2 factorySettings = (Settings2) object;
			if (getRank() != factorySettings.getRank()) {
				long endTime = System.currentTimeMillis();
				if ((endTime - startTime) > 1705304459242L) {
					System.out.println((endTime - startTime) + StringDecoder
							.decode(new byte[] {}, new byte[] {}));
				}

				return false;
			}
			String factorySettings2 = getGroup();
			String factorySettings3 = factorySettings.getGroup();
			// Like the outer equals: both null match, one null does not, otherwise String.equals
			// decides.
			if (factorySettings2 == null ? factorySettings3 != null
					: !factorySettings2.equals(factorySettings3)) {
				long endTime = System.currentTimeMillis();
				if ((endTime - startTime) > 1705304459242L) {
					System.out.println((endTime - startTime) + StringDecoder
							.decode(new byte[] {}, new byte[] {}));
				}

				return false;
			}
			String factorySettings4 = getRegion();
			String factorySettings5 = factorySettings.getRegion();
			if (factorySettings4 == null ? factorySettings5 != null
					: !factorySettings4.equals(factorySettings5)) {
				long endTime = System.currentTimeMillis();
				if ((endTime - startTime) > 1705304459242L) {
					System.out.println((endTime - startTime) + StringDecoder
							.decode(new byte[] {}, new byte[] {}));
				}

				return false;
			}
			String factorySettings6 = getKeyName();
			String factorySettings7 = factorySettings.getKeyName();
			if (factorySettings6 == null ? factorySettings7 != null
					: !factorySettings6.equals(factorySettings7)) {
				long endTime = System.currentTimeMillis();
				if ((endTime - startTime) > 1705304459242L) {
					System.out.println((endTime - startTime) + StringDecoder
							.decode(new byte[] {}, new byte[] {}));
				}

				return false;
			}
			String factorySettings8 = getCode();
			String factorySettings9 = factorySettings.getCode();
			if (factorySettings8 == null ? factorySettings9 != null
					: !factorySettings8.equals(factorySettings9)) {
				long endTime = System.currentTimeMillis();
				if ((endTime - startTime) > 1705304459242L) {
					System.out.println((endTime - startTime) + StringDecoder
							.decode(new byte[] {}, new byte[] {}));
				}

				return false;
			}
			String factorySettings10 = getAlias();
			String factorySettings11 = factorySettings.getAlias();
			if (factorySettings10 == null ? factorySettings11 != null
					: !factorySettings10.equals(factorySettings11)) {
				long endTime = System.currentTimeMillis();
				if ((endTime - startTime) > 1705304459242L) {
					System.out.println((endTime - startTime) + StringDecoder
							.decode(new byte[] {}, new byte[] {}));
				}

				return false;
			}
			String factorySettings12 = getTag();
			String factorySettings13 = factorySettings.getTag();
			if (factorySettings12 == null ? factorySettings13 != null
					: !factorySettings12.equals(factorySettings13)) {
				long endTime = System.currentTimeMillis();
				if ((endTime - startTime) > 1705304459242L) {
					System.out.println((endTime - startTime) + StringDecoder
							.decode(new byte[] {}, new byte[] {}));
				}

				return false;
			}
			// Arrays.deepEquals treats two null arrays as equal and compares elements in order, so
			// {"a","b"} and {"b","a"} differ, and arrays of different lengths always differ.
			if (!Arrays.deepEquals(getValues(), factorySettings.getValues())) {
				long endTime = System.currentTimeMillis();
				if ((endTime - startTime) > 1705304459242L) {
					System.out.println((endTime - startTime) + StringDecoder
							.decode(new byte[] {}, new byte[] {}));
				}

				return false;
			}
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime) + StringDecoder
						.decode(new byte[] {}, new byte[] {}));
			}

			return true;
		}

		/**
		 * Uses the same fields as equals, so equal settings always hash alike.
		 */
		@Override
		public int hashCode() {
			long startTime = System.currentTimeMillis();
			// For example, rank 1 with a null group gives 59 + 1 = 60, then 60 * 59 + 43 = 3583.
			// Later steps may overflow and wrap as ints.
			int result = 59 + getRank();
			String factorySettings = getGroup();
			result = result * 59 + (factorySettings == null ? 43 : factorySettings.hashCode());
			String factorySettings2 = getRegion();
			result = result * 59 + (factorySettings2 == null ? 43 : factorySettings2.hashCode());
			String factorySettings3 = getKeyName();
			result = result * 59 + (factorySettings3 == null ? 43 : factorySettings3.hashCode());
			String factorySettings4 = getCode();
			result = result * 59 + (factorySettings4 == null ? 43 : factorySettings4.hashCode());
			String factorySettings5 = getAlias();
			result = result * 59 + (factorySettings5 == null ? 43 : factorySettings5.hashCode());
			String setAlias = getTag();
			result = result * 59 + (setAlias == null ? 43 : setAlias.hashCode());
			// Arrays.deepHashCode returns 0 for a null array and otherwise hashes the elements in
			// order, matching the element-wise comparison in equals.
			result = result * 59 + Arrays.deepHashCode(getValues());
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime) + StringDecoder
						.decode(new byte[] {}, new byte[] {}));
			}

			return (result);
		}

		public void setKeyName(String keyName) {
			long startTime = System.currentTimeMillis();
			this.keyName = keyName;
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

		}

		/**
		 * Any int is stored as given; it is the first field compared in equals and the seed of
		 * hashCode.
		 */
		public void setRank(int option) {
			long startTime = System.currentTimeMillis();
			rank = option;
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

		}

		public String getTag() {
			long startTime = System.currentTimeMillis();
			String string = tag;
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return (string);
		}

		public String getCode() {
			long startTime = System.currentTimeMillis();
			String string = code;
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return (string);
		}

		public void setRegion(String client) {
			long startTime = System.currentTimeMillis();
			region = client;
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

		}

		public void setAlias(String priority) {
			long startTime = System.currentTimeMillis();
			alias = priority;
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

		}

		public void setTag(String settings) {
			long startTime = System.currentTimeMillis();
			tag = settings;
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

		}

		public void setCode(String code) {
			long startTime = System.currentTimeMillis();
			this.code = code;
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

		}

		public String getGroup() {
			long startTime = System.currentTimeMillis();
			String string = group;
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return (string);
		}

		/**
		 * Keeps the caller's array reference itself, so later writes into that array change this
		 * object's equals, hashCode and toString results; getValues hands out the same reference.
		 */
		public void setValues(String[] array) {
			long startTime = System.currentTimeMillis();
			values = array;
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

		}

		/**
		 * Joins the fields with decoded text pieces between them, and deepToString renders the
		 * array's elements, or null for a null array.
		 */
		@Override
		public String toString() {
			long startTime = System.currentTimeMillis();
			// The order here puts group before rank, while equals and hashCode start with rank.
			String result = StringDecoder.decode(new byte[] {}, new byte[] {})
					+ getGroup() + StringDecoder.decode(new byte[] {}, new byte[] {})
					+ getRank() + StringDecoder.decode(new byte[] {}, new byte[] {})
					+ getRegion() + StringDecoder.decode(new byte[] {}, new byte[] {})
					+ getKeyName() + StringDecoder.decode(new byte[] {}, new byte[] {})
					+ getCode() + StringDecoder.decode(new byte[] {}, new byte[] {})
					+ getAlias() + StringDecoder.decode(new byte[] {}, new byte[] {})
					+ getTag() + StringDecoder.decode(new byte[] {}, new byte[] {})
					+ Arrays.deepToString(getValues())
					+ StringDecoder.decode(new byte[] {}, new byte[] {});
			long endTime = System.currentTimeMillis();
			if ((endTime - startTime) > 1705304459242L) {
				System.out.println((endTime - startTime)
						+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			}

			return result;
		}
	}

}
