package unnamed

import kotlinx.coroutines.Job

/** The job of the erase that runs, remembered across passes so that a new erase can cancel it. */
class JobHolder {
    @JvmField var job: Job? = null
}
