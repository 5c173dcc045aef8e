/*
 * Implements RecordStore on top of JsonQueries. Each o_2 is stored as JSON text made by
 * RecordMapper, and reads rebuild it from the stored key and text.
 */
package app.store

import app.db.JsonQueries
import app.serialization.RecordMapper
import o1.o_2

class JsonRecordStore(
    private val jsonQueries: JsonQueries,
) : RecordStore {

    override fun getAll(keys: Collection<String>): List<o_2> = jsonQueries.selectByKeys(keys).executeAsList().map { RecordMapper.fromJson(it.key, it.record) }

    override fun insert(record: o_2) = jsonQueries.insert(record.i(), RecordMapper.toJson(record))

    override fun update(record: o_2) = jsonQueries.update(RecordMapper.toJson(record), record.i())

    /**
     * Runs the key query and keeps the first mapped row, returning null when nothing matches.
     */
    override fun get(key: String): o_2? = jsonQueries.selectByKey(key).executeAsList().map { RecordMapper.fromJson(it.key, it.record) }.firstOrNull()

    override fun delete(key: String) = jsonQueries.delete(key)

    override fun clear() = jsonQueries.clear()

    /**
     * Returns whatever body returns, with body run inside a single JsonQueries transaction.
     */
    override fun runInTransaction(enclosing: Boolean, body: () -> Any): Any {
        return jsonQueries.transactionWithResult { body() }
    }
}
