package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * navigation-compose's LocalOwnersProvider content: with (holder, entry, content) it composes the
 * content under the entry's saveable state ([AppUtils.provideSaveableState]); with (entry, holder,
 * content, changed) it is the restart block of [AppUtils.provideLocalOwners].
 */
class LocalOwnersContent private constructor(
    private val holder: SaveableStateHolder,
    private val entry: BackStackEntry,
    private val content: ComposableLambda,
    private val changed: Int,
    private val restart: Boolean,
) : Function2<Any?, Any?, Any?> {
    constructor(holder: SaveableStateHolder, entry: BackStackEntry, content: ComposableLambda) : this(holder, entry, content, 0, false)

    constructor(entry: BackStackEntry, holder: SaveableStateHolder, content: ComposableLambda, changed: Int) :
        this(holder, entry, content, changed, true)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        if (restart) {
            AppUtils.provideLocalOwners(entry, holder, content, composer as Composer, changed or 1)
        } else {
            AppUtils.provideSaveableState(holder, content, composer as Composer, 0)
        }
        return kotlin.Unit
    }
}

/**
 * navigation-compose's BackStackEntryIdViewModel: the id an entry's saveable state is kept under
 * (kept in its SavedStateHandle), letting go of the holder when the entry's view models are cleared.
 */
class BackStackIdViewModel(handle: androidx.lifecycle.SavedStateHandle) : ViewModel() {
    @JvmField
    val id: UUID = handle.get<UUID>(ID_KEY) ?: UUID.randomUUID().also { handle[ID_KEY] = it }

    @JvmField
    var holderRef: HolderReference? = null

    override fun onCleared() {
        holderRef?.clear()
    }

    private companion object {
        const val ID_KEY = "SaveableStateHolder_BackStackEntryKey"
    }
}

/** The weak reference BackStackIdViewModel keeps its holder by. */
class HolderReference(holder: SaveableStateHolder) : WeakReference<SaveableStateHolder>(holder)

/** The view-model initializers of navigation-compose (kind 5 makes the BackStackIdViewModel). */
class ViewModelInitializers(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(extras: Any?): Any? = BackStackIdViewModel((extras as CreationExtras).createSavedStateHandle())
}

/** A restart block of the composables AppUtils holds (kind 23: provideSaveableState). */
class RestartLambdas(
    @JvmField val kind: Byte,
    private val changed: Int,
    private val holder: SaveableStateHolder,
    private val content: ComposableLambda,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        AppUtils.provideSaveableState(holder, content, composer as Composer, changed or 1)
        return kotlin.Unit
    }
}
