package unnamed;

/** Decides how an in-app dialog's window sits under the system bars (the dialog applies the display mode it chooses). */
public final class DisplayModeService {
}
