package unnamed;

/**
 * Host type that InflaterFactory takes: the activity whose layout inflater builds the binding.
 * BaseActivity implements it; the factory casts the host to the activity that its kind selects.
 */
public interface ActivityHolder {
}
