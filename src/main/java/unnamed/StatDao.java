package unnamed;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/**
 * 统计表的访问接口 (实现: StatDaoImpl)
 * <p>
 * StatQueue 的用法: 启动时 deleteAll 与 clearAll 整理上次留下的行; getAll 取待上传的行,
 * deleteByKeys 按 sessionId 标记正在上传的行; 上传成功后 deleteByIds 按 sessionId 删除这些行。
 * 上传失败的行留在表中, 下次启动后再上传。
 * </p>
 */
public interface StatDao {
    void insert(Stat stat);

    void deleteAll();

    void clearAll();

    void insertAll(List<Stat> stats);

    void deleteByIds(List<String> ids);

    void deleteByKeys(List<String> keys);

    int count();

    List<Stat> getAll();
}
