// Run by pom.xml (gmavenplus) before compiling. Maven puts no AAR on a class path, so each AAR
// is unpacked under target/aar and its classes.jar takes the AAR's place on the compile and test
// class paths. aapt then links the app's resources over every library's res/ into the resource apk
// that Robolectric loads, and writes the libraries' R classes. The app keeps its committed R.java.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def base = project.basedir
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.language = 'java'

def resDirs = []
def packages = [] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}-${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { e ->
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.withOutputStream { o -> o << zip.getInputStream(e) }
            }
        }
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = handler
    def res = new File(dir, 'res')
    if (res.isDirectory()) {
        // aapt's framework is older than android:lStar, which androidx.core declares, and aapt
        // reads ids only in their long form
        res.eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && (f.text.contains('android:lStar') || f.text.contains('<id '))) {
                f.text = f.readLines().findAll { !it.contains('android:lStar') }.join('\n')
                        .replaceAll(/<id name=/, '<item type="id" name=')
            }
        }
        resDirs << res.path
    }
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)
    if (pkg.find()) packages << pkg.group(1)
}

def rDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
rDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-S', new File(base, 'src/main/res').path] +
        resDirs.collectMany { ['-S', it] } +
        ['-I', project.properties['android.framework.res'], '-J', rDir.path, '-F', apk.path,
         '--extra-packages', (packages - 'com.example').join(':')]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + err)
new File(rDir, 'com/example/R.java').delete()
project.addCompileSourceRoot(rDir.path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_resource_apk=${apk.path}
android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_merged_assets=${new File(base, 'src/main/assets').path}
android_custom_package=com.example
"""
