/*
 * Holds a set of display and configuration values (strings, ints, flags, an AdSlotManager, an
 * AdListener2, an Android Context, a ViewStateHolder and a nested Tracker) behind plain getters
 * and setters, with value-based equality, hashing, a text form and a shallow copy. The 16 fields
 * feed equals, hashCode and toString in the same order, so a field added to one of them must be
 * added to all three to keep equal objects hashing alike. Callers fill an instance through the
 * setters and attachContext, then read it back or duplicate it with copy. Tracker is a small
 * nested value type whose counter can be bumped from several threads; its hash, and so the owning
 * Profile's hash, changes whenever that counter or its other fields change.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Mutable value object; it has no explicit constructor, so every reference field starts null,
 * every int starts at 0 and both flags start false until a setter runs.
 */
public class Profile {
	/**
	 * Compared with AdSlotManager.equals and hashed with its hashCode, so two profiles match on
	 * this field only as far as that class defines equality.
	 */
	private AdSlotManager config;
	private String title;
	private String code;
	/**
	 * The only field marked as possibly null; the equals and hashCode code is null-safe for it and
	 * for every other reference field as well.
	 */
	@Nullable
	private AdListener2 detail;
	/**
	 * Stored by attachContext and copied by copy; it has no setX method, and equals compares it
	 * with Context.equals, which for Android contexts is normally identity.
	 */
	private Context context;
	private ViewStateHolder state;
	private String note;
	private String label;
	private int count;
	private boolean enabled;
	private boolean visible;
	private int size;
	private int version;
	/**
	 * Unlike the other references, this object is mutable through increment, so changes made
	 * through it after storage alter this profile's hashCode and equality.
	 */
	private Tracker holder;
	private String summary;
	private int rank;

	/**
	 * Stores the given context as-is; null is accepted and makes getContext return null, and no
	 * copy of the context is taken.
	 */
	public void attachContext(Context context) {
				long startTime = System.currentTimeMillis();

		this.context = context;
		
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304458621l) {
			(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Builds the text form by concatenating a decoded separator before each value, in the order
	 * config, size, title, code, detail, context, state, label, version, note, enabled, summary,
	 * count, visible, rank, holder, and one after the last.
	 */
	@Override
	public String toString() {
					long startTime = System.currentTimeMillis();

				// String concatenation turns a null reference into the text null and otherwise
				// calls that object's toString, so the holder part is produced by Tracker.toString
				// below.
				String text = StringDecoder.decode(new byte[] {},new byte[] {}) + getConfig() + StringDecoder.decode(new byte[] {},new byte[] {}) + getSize() +
						StringDecoder.decode(new byte[] {},new byte[] {}) + getTitle() + StringDecoder.decode(new byte[] {},new byte[] {}) + getCode() +
						StringDecoder.decode(new byte[] {},new byte[] {}) + getDetail() + StringDecoder.decode(new byte[] {},new byte[] {}) + getContext() +
						StringDecoder.decode(new byte[] {},new byte[] {}) + getState() + StringDecoder.decode(new byte[] {},new byte[] {}) + getLabel() +
						StringDecoder.decode(new byte[] {},new byte[] {}) + getVersion() + StringDecoder.decode(new byte[] {},new byte[] {}) + getNote() +
						StringDecoder.decode(new byte[] {},new byte[] {}) + isEnabled() + StringDecoder.decode(new byte[] {},new byte[] {}) + getSummary() +
						StringDecoder.decode(new byte[] {},new byte[] {}) + getCount() + StringDecoder.decode(new byte[] {},new byte[] {}) + isVisible() +
						StringDecoder.decode(new byte[] {},new byte[] {}) + getRank() + StringDecoder.decode(new byte[] {},new byte[] {}) + getHolder() +
						StringDecoder.decode(new byte[] {},new byte[] {});
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return text;
			}

	/**
	 * Combines all 16 fields with the usual multiply-and-add scheme, covering exactly the fields
	 * that equals compares so that equal profiles always yield equal hashes.
	 */
	public int hashCode() {
					long startTime = System.currentTimeMillis();

				// Start at 1 and, for each field, multiply by 59 and add that field's
				// contribution; int overflow simply wraps, which is acceptable for a hash.
				int prime = 59;
				int result = 1;
				// Worked example: with size 2 the result becomes 1*59+2 = 61, and with version 0
				// the next step gives 61*59+0 = 3599.
				result = result * prime + getSize();
				result = result * prime + getVersion();
				// Booleans add 79 for true and 97 for false, two different odd constants, so a
				// flipped flag always changes the contribution.
				result = result * prime + (isEnabled() ? 79 : 97);
				result = result * prime + getCount();
				result = result * prime + (isVisible() ? 79 : 97);
				result = result * prime + getRank();
				AdSlotManager config = getConfig();
				// A null reference contributes the fixed value 43, so two profiles that both lack
				// a config hash the same, matching equals, which treats two nulls as equal.
				result = result * prime + (config == null ? 43 : config.hashCode());
				String title = getTitle();
				result = result * prime + (title == null ? 43 : title.hashCode());
				String code = getCode();
				result = result * prime + (code == null ? 43 : code.hashCode());
				AdListener2 detail = getDetail();
				result = result * prime + (detail == null ? 43 : detail.hashCode());
				Context context = getContext();
				result = result * prime + (context == null ? 43 : context.hashCode());
				ViewStateHolder state = getState();
				result = result * prime + (state == null ? 43 : state.hashCode());
				String label = getLabel();
				result = result * prime + (label == null ? 43 : label.hashCode());
				String note = getNote();
				result = result * prime + (note == null ? 43 : note.hashCode());
				String summary = getSummary();
				result = result * prime + (summary == null ? 43 : summary.hashCode());
				Tracker holder = getHolder();
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				// The holder is folded in last; because Tracker.hashCode includes its mutable
				// counter, calling increment on the stored Tracker changes this result, so a
				// profile should not be mutated this way while it sits in a hash-based collection.
				return result * prime + (holder == null ? 43 : holder.hashCode());
			}

	/**
	 * Compares field by field in a fixed order and returns false at the first difference, so cheap
	 * primitive checks run before the reference comparisons.
	 */
	public boolean equals(final Object o) {
		long startTime = System.currentTimeMillis();

		// Same instance short-circuits to true without touching any getter.
		if (o == this) {
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return true;
		}
		// Rejects null and foreign types; instanceof is false for null, so no explicit null check
		// is needed.
		if (!(o instanceof Profile)) {
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return false;
		}
		final Profile adConfig = (Profile) o;
		// Asks the other object whether it accepts this one, so a subclass that overrides canEqual
		// can refuse equality with a plain Profile and keep the relation symmetric.
		if (!adConfig.canEqual(this)) {
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return false;
		}
		// The six primitive fields (size, version, enabled, count, visible, rank) are compared
		// with != before any object comparison.
		if (this.getSize() != adConfig.getSize()) {
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return false;
		}
		if (this.getVersion() != adConfig.getVersion()) {
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return false;
		}
		if (this.isEnabled() != adConfig.isEnabled()) {
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return false;
		}
		if (this.getCount() != adConfig.getCount()) {
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return false;
		}
		if (this.isVisible() != adConfig.isVisible()) {
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return false;
		}
		if (this.getRank() != adConfig.getRank()) {
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return false;
		}
		// Each reference field below uses the same labelled-block pattern: both null or equals()
		// true breaks out and continues, anything else falls through to return false.
		final AdSlotManager config = this.getConfig();
		final AdSlotManager config2 = adConfig.getConfig();
		configCheck: {
			// A null on this side matches only a null on the other side; a non-null value on this
			// side delegates to its own equals, which handles a null argument.
			if (config == null) {
				if (config2 == null) {
					break configCheck;
				}
			} else if (config.equals(config2)) {
				break configCheck;
			}
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return false;
		}
		final String title = this.getTitle();
		final String title2 = adConfig.getTitle();
		titleCheck: {
			if (title == null) {
				if (title2 == null) {
					break titleCheck;
				}
			} else if (title.equals(title2)) {
				break titleCheck;
			}
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return false;
		}
		final String code = this.getCode();
		final String code2 = adConfig.getCode();
		codeCheck: {
			if (code == null) {
				if (code2 == null) {
					break codeCheck;
				}
			} else if (code.equals(code2)) {
				break codeCheck;
			}
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return false;
		}
		// Listener equality is delegated to AdListener2.equals, so it may be identity comparison
		// unless that class overrides it.
		final AdListener2 detail = this.getDetail();
		final AdListener2 detail2 = adConfig.getDetail();
		detailCheck: {
			if (detail == null) {
				if (detail2 == null) {
					break detailCheck;
				}
			} else if (detail.equals(detail2)) {
				break detailCheck;
			}
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return false;
		}
		final Context context = this.getContext();
		final Context context2 = adConfig.getContext();
		contextCheck: {
			if (context == null) {
				if (context2 == null) {
					break contextCheck;
				}
			} else if (context.equals(context2)) {
				break contextCheck;
			}
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return false;
		}
		final ViewStateHolder state = this.getState();
		final ViewStateHolder state2 = adConfig.getState();
		stateCheck: {
			if (state == null) {
				if (state2 == null) {
					break stateCheck;
				}
			} else if (state.equals(state2)) {
				break stateCheck;
			}
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return false;
		}
		final String label = this.getLabel();
		final String label2 = adConfig.getLabel();
		labelCheck: {
			if (label == null) {
				if (label2 == null) {
					break labelCheck;
				}
			} else if (label.equals(label2)) {
				break labelCheck;
			}
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return false;
		}
		final String note = this.getNote();
		final String note2 = adConfig.getNote();
		noteCheck: {
			if (note == null) {
				if (note2 == null) {
					break noteCheck;
				}
			} else if (note.equals(note2)) {
				break noteCheck;
			}
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return false;
		}
		final String summary = this.getSummary();
		final String summary2 = adConfig.getSummary();
		summaryCheck: {
			if (summary == null) {
				if (summary2 == null) {
					break summaryCheck;
				}
			} else if (summary.equals(summary2)) {
				break summaryCheck;
			}
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458621l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return false;
		}
		// The holder comparison is the final step and its result is returned directly instead of
		// falling through, making true reachable only after all 16 fields matched.
		final Tracker holder = this.getHolder();
		final Tracker holder2 = adConfig.getHolder();
		
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304458621l) {
			(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		// Same null rule as the labelled blocks: two nulls are equal, a single null is not.
		if (holder == null) {
			return holder2 == null;
		}
		return holder.equals(holder2);
	}

	/**
	 * Accepts any Profile, including subclasses; equals calls this on the other object to keep the
	 * comparison symmetric.
	 */
	public boolean canEqual(final Object o) {
					long startTime = System.currentTimeMillis();

				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				return o instanceof Profile;
			}
	
	/**
	 * Returns the stored listener, which may be null either by default or after setDetail(null).
	 */
	@Nullable
	public AdListener2 getDetail() {
					long startTime = System.currentTimeMillis();

				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				return this.detail;
			}
	
	/**
	 * Returns the context set through attachContext, or null if it was never attached.
	 */
	public Context getContext() {
		long startTime = System.currentTimeMillis();

		
		long elapsed = System.currentTimeMillis() - startTime;

		if (elapsed > 1705304458621l) {
			(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return this.context;
	}

	public ViewStateHolder getState() {
					long startTime = System.currentTimeMillis();

				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				return this.state;
			}
	
	/**
	 * Returns the live Tracker reference, not a copy, so callers can mutate it with increment or
	 * its setters and thereby change this profile's hash.
	 */
	public Tracker getHolder() {
					long startTime = System.currentTimeMillis();

				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				return this.holder;
			}
	
	public String getSummary() {
					long startTime = System.currentTimeMillis();

				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				return this.summary;
			}
	
	public int getRank() {
					long startTime = System.currentTimeMillis();

				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				return this.rank;
			}
	
	/**
	 * Plain assignment with no range check; any int, including negatives, is stored.
	 */
	public void setRank(final int rank) {
					long startTime = System.currentTimeMillis();

				this.rank = rank;
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				}
	
	public int getCount() {
					long startTime = System.currentTimeMillis();

				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				return this.count;
			}
	
	/**
	 * Stores the reference as given; the profile and the caller then share the same Tracker, and
	 * null is allowed.
	 */
	public void setHolder(final Tracker holder) {
					long startTime = System.currentTimeMillis();

				this.holder = holder;
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				}
	
	public void setSummary(final String summary) {
					long startTime = System.currentTimeMillis();

				this.summary = summary;
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				}

	/**
	 * Returns the stored AdSlotManager, null until setConfig is called.
	 */
	public AdSlotManager getConfig() {
		long startTime = System.currentTimeMillis();

		
		long elapsed = System.currentTimeMillis() - startTime;

		if (elapsed > 1705304458621l) {
			(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return this.config;
	}

	public void setVisible(final boolean visible) {
					long startTime = System.currentTimeMillis();

				this.visible = visible;
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				}
	
	public void setLabel(final String label) {
					long startTime = System.currentTimeMillis();

				this.label = label;
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				}
	
	public void setState(final ViewStateHolder state) {
					long startTime = System.currentTimeMillis();

				this.state = state;
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				}
	
	/**
	 * Produces a shallow copy: primitives are duplicated, while every reference field (config,
	 * detail, context, state, holder and the strings) is shared with the source.
	 */
	public Profile copy() {
					long startTime = System.currentTimeMillis();

				// The new profile is created directly and its private fields written in place,
				// which bypasses the setters.
				final Profile adConfig = new Profile();
				adConfig.config = this.config;
				adConfig.title = this.title;
				adConfig.code = this.code;
				adConfig.detail = this.detail;
				adConfig.context = this.context;
				adConfig.state = this.state;
				adConfig.label = this.label;
				adConfig.count = this.count;
				adConfig.size = this.size;
				adConfig.version = this.version;
				adConfig.note = this.note;
				adConfig.enabled = this.enabled;
				adConfig.summary = this.summary;
				adConfig.visible = this.visible;
				adConfig.rank = this.rank;
				// The shared Tracker means a later increment through either profile is visible
				// through both and changes both hashes.
				adConfig.holder = this.holder;
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				// The copy equals this profile right after creation, since every field compared by
				// equals has the same value or reference.
				return adConfig;
			}
	
	public boolean isVisible() {
					long startTime = System.currentTimeMillis();

				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				return this.visible;
			}

	public int getVersion() {
					long startTime = System.currentTimeMillis();

				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				return this.version;
			}
	
	public String getTitle() {
					long startTime = System.currentTimeMillis();

				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				return this.title;
			}
	
	public void setCount(final int count) {
					long startTime = System.currentTimeMillis();

				this.count = count;
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				}

	public String getNote() {
		long startTime = System.currentTimeMillis();

		
		long elapsed = System.currentTimeMillis() - startTime;

		if (elapsed > 1705304458621l) {
			(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return this.note;
	}

	public void setEnabled(final boolean enabled) {
					long startTime = System.currentTimeMillis();

				this.enabled = enabled;
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				}
	
	public void setSize(final int size) {
					long startTime = System.currentTimeMillis();

				this.size = size;
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				}
	
	/**
	 * Assigns the given slot manager as-is; null clears it and is handled by equals and hashCode.
	 */
	public void setConfig(final AdSlotManager adSlotInner) {
					long startTime = System.currentTimeMillis();

				this.config = adSlotInner;
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				}
	
	public void setCode(final String code) {
					long startTime = System.currentTimeMillis();

				this.code = code;
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				}

	public int getSize() {
		long startTime = System.currentTimeMillis();

		
		long elapsed = System.currentTimeMillis() - startTime;

		if (elapsed > 1705304458621l) {
			(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return this.size;
	}

	/**
	 * Accepts null, matching the Nullable annotation on the field.
	 */
	public void setDetail(@Nullable final AdListener2 mediaAdSlotListener) {
					long startTime = System.currentTimeMillis();

				this.detail = mediaAdSlotListener;
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458621l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				}

	/**
	 * Stores the title unchanged; no trimming or null check, so an empty string and null remain
	 * different for equals.
	 */
	public void setTitle(final String title) {
		long startTime = System.currentTimeMillis();

		this.title = title;
		
		long elapsed = System.currentTimeMillis() - startTime;

		if (elapsed > 1705304458621l) {
			(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	public void setVersion(final int version) {
		long startTime = System.currentTimeMillis();

		this.version = version;
		
		long elapsed = System.currentTimeMillis() - startTime;

		if (elapsed > 1705304458621l) {
			(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	public boolean isEnabled() {
		long startTime = System.currentTimeMillis();

		
		long elapsed = System.currentTimeMillis() - startTime;

		if (elapsed > 1705304458621l) {
			(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return this.enabled;
	}

	public String getLabel() {
		long startTime = System.currentTimeMillis();

		
		long elapsed = System.currentTimeMillis() - startTime;

		if (elapsed > 1705304458621l) {
			(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return this.label;
	}

	public String getCode() {
		long startTime = System.currentTimeMillis();

		
		long elapsed = System.currentTimeMillis() - startTime;

		if (elapsed > 1705304458621l) {
			(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		
		return this.code;
	}

	public void setNote(final String note) {
		long startTime = System.currentTimeMillis();

		this.note = note;
		
		long elapsed = System.currentTimeMillis() - startTime;

		if (elapsed > 1705304458621l) {
			(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}
	
	/**
	 * Nested value holding a NamedValue target, a long stamp, an int level and a thread-visible
	 * counter; its equals, hashCode and toString all cover these four fields.
	 */
	public static class Tracker {
		/**
		 * Compared with NamedValue.equals in equals and hashed with its hashCode; null is
		 * permitted.
		 */
		private NamedValue target;
		/**
		 * Set from outside through setStamp and folded to 32 bits in hashCode.
		 */
		private long stamp;
		private int level;

		/**
		 * Volatile so that reads through getCounter on other threads see the latest value written
		 * by increment.
		 */
		private volatile int counter = 0;

		/**
		 * Synchronized because counter++ is a read-then-write; without the monitor two concurrent
		 * calls could both read the same value and one increment would be lost.
		 */
		public synchronized void increment() {
			long startTime = System.currentTimeMillis();

			// Increments wrap from Integer.MAX_VALUE to Integer.MIN_VALUE, as ordinary int
			// arithmetic does.
			counter++;
			
			long elapsed = System.currentTimeMillis() - startTime;

			if (elapsed > 1705304458620l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
		}

		/**
		 * Replaces the target reference without copying it; null is allowed.
		 */
		public void setTarget(NamedValue nameValue) {
			long startTime = System.currentTimeMillis();

			this.target = nameValue;
			
			long elapsed = System.currentTimeMillis() - startTime;

			if (elapsed > 1705304458620l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
		}

		public void setStamp(long stamp) {
			long startTime = System.currentTimeMillis();

			this.stamp = stamp;
			
			long elapsed = System.currentTimeMillis() - startTime;

			if (elapsed > 1705304458620l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
		}

		/**
		 * Returns the stored reference itself, which equals, hashCode and toString also use.
		 */
		public NamedValue getTarget() {
			long startTime = System.currentTimeMillis();

			
			long elapsed = System.currentTimeMillis() - startTime;

			if (elapsed > 1705304458620l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			return target;
		}

		/**
		 * Same early-return pattern as Profile.equals: identity, type, canEqual, then counter,
		 * level and stamp, then a null-safe target comparison.
		 */
		public boolean equals(final Object o) {
			long startTime = System.currentTimeMillis();

			if (o == this) {
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458620l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				return true;
			}
			if (!(o instanceof Tracker)) {
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458620l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				return false;
			}
			final Tracker holder = (Tracker) o;
			// Lets a subclass veto equality through canEqual so that a.equals(b) and b.equals(a)
			// agree.
			if (!holder.canEqual(this)) {
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458620l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				return false;
			}
			// The counter is compared as part of equality, so two trackers that were equal stop
			// being equal once one of them is incremented.
			if (this.getCounter() != holder.getCounter()) {
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458620l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				return false;
			}
			if (this.getLevel() != holder.getLevel()) {
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458620l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				return false;
			}
			if (this.getStamp() != holder.getStamp()) {
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458620l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				return false;
			}
			// Null targets on both sides count as equal; otherwise the target's own equals
			// decides.
			final NamedValue target = this.getTarget();
			final NamedValue target2 = holder.getTarget();
			targetCheck: {
				if (target == null) {
					if (target2 == null) {
						break targetCheck;
					}
				} else if (target.equals(target2)) {
					break targetCheck;
				}
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458620l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				
				return false;
			}
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458620l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return true;
		}

		/**
		 * Accepts any Tracker, including subclasses, and is consulted on the other object during
		 * equals.
		 */
		public boolean canEqual(final Object o) {
							long startTime = System.currentTimeMillis();

						
						long elapsed = System.currentTimeMillis() - startTime;
						if (elapsed > 1705304458620l) {
							(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
						}
						
						return o instanceof Tracker;
					}

		/**
		 * Mixes counter, level, stamp and target with multiplier 59 and start value 1, mirroring
		 * the fields used by equals.
		 */
		public int hashCode() {
			long startTime = System.currentTimeMillis();

			final int prime = 59;
			int result = 1;
			result = result * prime + this.getCounter();
			result = result * prime + this.getLevel();
			final long stamp = this.getStamp();
			// Folds the 64-bit stamp into an int by XOR-ing its high half into its low half; for
			// stamp 0x100000002 the shift gives 1, the XOR 0x100000003, and the int cast keeps 3.
			result = result * prime + (int) (stamp >>> 32 ^ stamp);
			final NamedValue target = this.getTarget();
			
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1705304458620l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			
			// A null target contributes 43, as in Profile.hashCode.
			return result * prime + ((target == null) ? 43 : target.hashCode());
		}

		/**
		 * Private and unsynchronized, so it is reachable only from inside this class; writing the
		 * volatile field still makes the new value visible to readers.
		 */
		private void setCounter(final int counter) {
					long startTime = System.currentTimeMillis();

				this.counter = counter;
				
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1705304458620l) {
					(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				}
		
		public void setLevel(int level) {
			long startTime = System.currentTimeMillis();

			this.level = level;
			
			long elapsed = System.currentTimeMillis() - startTime;

			if (elapsed > 1705304458620l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
		}

		/**
		 * Returns the level last set through setLevel, 0 by default.
		 */
		public int getLevel() {
			long startTime = System.currentTimeMillis();

			
			long elapsed = System.currentTimeMillis() - startTime;

			if (elapsed > 1705304458620l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return level;
		}

		public long getStamp() {
			long startTime = System.currentTimeMillis();

			
			long elapsed = System.currentTimeMillis() - startTime;

			if (elapsed > 1705304458620l) {
				(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return stamp;
		}

		/**
		 * Reads the volatile field without locking, so the value can already be stale if another
		 * thread increments right after the read.
		 */
		public int getCounter() {
							long startTime = System.currentTimeMillis();

						
						long elapsed = System.currentTimeMillis() - startTime;
						if (elapsed > 1705304458620l) {
							(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
						}
						
						return counter;
					}
		
		/**
		 * Builds text from decoded separators around counter, level, target and stamp in that
		 * order, which is a different order from the one equals uses.
		 */
		public String toString() {
						long startTime = System.currentTimeMillis();

					
					// A null target becomes the text null through string concatenation; otherwise
					// NamedValue.toString supplies that part.
					String text = StringDecoder.decode(new byte[] {}, new byte[] {}) + this
							.getCounter() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this
							.getLevel() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this
							.getTarget() + StringDecoder.decode(new byte[] {}, new byte[] {}) + this
							.getStamp() + StringDecoder.decode(new byte[] {}, new byte[] {});
					
					long elapsed = System.currentTimeMillis() - startTime;
					if (elapsed > 1705304458620l) {
						(System.out).println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
					}
					
					return text;
				}
	}
}
