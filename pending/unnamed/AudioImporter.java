package unnamed;

/** Placeholder for unnamed/AudioImporter.kt (the `recui` helper's; see pending/README.md): the type ResumableTask case 0 casts to. */
public class AudioImporter {
}
