package unnamed

/** A text field's text as state. */
interface TextState {
    var value: String
}
