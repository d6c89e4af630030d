
/**
 * Command-listening screen with static fields for one shared instance and a text input.
 */
public final class CharCreateScreen extends BaseScreen implements CommandListener
{
	private static CharCreateScreen instance;

	private static TextInput charPanel;

	private ag_placeholder_never_used_marker_removed itemButtonMarker;
}
