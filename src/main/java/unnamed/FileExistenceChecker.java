/*
 * Treats the target file as present only if the application's APK-archive check accepts its path;
 * otherwise it throws FileNotFoundException.
 */
package unnamed;

import java.io.FileNotFoundException;

public class FileExistenceChecker extends FileCheckTask { // 文件存在校验任务
    @Override
    public void verify() throws Exception {
        if (!AppUtils3.isApkArchiveValid(SdkCore.getApplication(), targetFile.getAbsolutePath())) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isOptional() throws Exception {
        return false;
    }
}
