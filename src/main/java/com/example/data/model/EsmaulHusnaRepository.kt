/*
 * Combines two sources of data for the names screen: a per-name counter that is stored and
 * observed through QuranDao, and a fixed in-memory catalog of 99 NameOfAllah entries held in the
 * companion object. The two halves share only an integer. The nameId passed to the DAO methods is
 * meant to match the id of a catalog entry, but neither side checks the other, so a counter can be
 * written for an id the catalog lacks. Catalog reads are plain synchronous lookups, the counter is
 * read as a Flow, and writes go through a suspend call, so only saveDhikrCount needs a coroutine.
 */
package com.example.data.model

import com.example.data.local.DhikrEntity
import com.example.data.local.QuranDao
import kotlinx.coroutines.flow.Flow

/**
 * Holds no mutable state of its own; its only instance field is the DAO. Every repository instance
 * reads the same companion catalog, so creating several instances neither builds a new list nor
 * changes what lookups return.
 */
class EsmaulHusnaRepository(private val quranDao: QuranDao) {

    /**
     * Hands the DAO's Flow straight back with no mapping, caching or default value. The element
     * type is nullable, so a collector must treat a null emission as a possible case and choose
     * its own fallback; nothing here turns null into a DhikrEntity. The nameId is forwarded
     * unchecked, so an id outside 1 to 99 still reaches the DAO.
     */
    fun getDhikrCount(nameId: Int): Flow<DhikrEntity?> = quranDao.getDhikrCount(nameId)

    /**
     * Stores the count exactly as given, with no read-modify-write here, so any increment is the
     * caller's job. A caller that last saw a count of 33 and wants to record one more tap passes
     * 34; passing 1 would record 1, not add it. Zero, negative and very large values are wrapped
     * into the entity without any check. Being suspend, it can only be called from a coroutine or
     * another suspend function, and any exception thrown by the DAO reaches the caller because
     * nothing catches it here.
     */
    suspend fun saveDhikrCount(nameId: Int, count: Int) {
        // Builds a fresh DhikrEntity from the two arguments on every call and hands it to
        // updateDhikr. Whether that creates a row or replaces an existing one is decided by the
        // DAO, not by this class.
        quranDao.updateDhikr(DhikrEntity(nameId, count))
    }

    /**
     * Returns the companion list itself, the same reference on every call, with entries in id
     * order 1 through 99 because that is the order they are written in. The declared type is the
     * read-only List, so callers get no mutating methods through it. Reading the catalog never
     * touches quranDao, so this works regardless of the database.
     */
    fun getAllNames(): List<NameOfAllah> = NAMES_OF_ALLAH

    /**
     * Scans the catalog from the start with find and returns the first entry whose id equals the
     * argument, or null when none does. The ids run 1 to 99 without gaps or repeats, so any value
     * in that range yields exactly one entry. Any other value, such as 0, -1 or 100, yields null,
     * which callers must handle. For example, getNameById(53) walks 53 entries and stops at
     * El-Vekîl. The cost grows with the id, up to 99 comparisons, and nothing is indexed or
     * cached.
     */
    fun getNameById(id: Int): NameOfAllah? = NAMES_OF_ALLAH.find { it.id == id }

    /**
     * Keeps the catalog at class level, so it is built once, when the companion is first used. It
     * is then shared by every instance and by any code that reads
     * EsmaulHusnaRepository.NAMES_OF_ALLAH directly without a repository. Changing the set of
     * names means editing this literal; counters already saved under an id that disappears stay in
     * storage, but getNameById returns null for that id.
     */
    companion object {
        /**
         * Each entry passes five values by position and abjadValue by name. The leading integers
         * run 1 to 99 in list order, so the entry with id n sits at index n - 1. getNameById
         * relies on these ids being unique, and getAllNames exposes this order unchanged.
         * abjadValue is not unique and cannot serve as a key: entries 1 and 53 both hold 66, 2 and
         * 99 both hold 298, 86 and 90 both hold 1100, and 17 and 65 both hold 14, among other
         * repeats. Entries 85 and 86 are the only ones whose Arabic text spans several words.
         */
        val NAMES_OF_ALLAH = listOf(
            NameOfAllah(1, "اَللّٰهُ", "Allah", "Her şeyin gerçek ilahı ve yaratıcısı olan Yüce Zât.", "Lafza-i Celal, bütün isim ve sıfatları kendinde toplayan en yüce isim.", abjadValue = 66),
            NameOfAllah(2, "اَلرَّحْمٰنُ", "Er-Rahmân", "Dünyada bütün canlılara merhamet eden.", "Her yaratılmışa rızık ve şefkat veren şefkat kaynağı.", abjadValue = 298),
            NameOfAllah(3, "اَلرَّحِيمُ", "Er-Rahîm", "Ahirette yalnız müminlere merhamet eden.", "Ebedi alemde mümin kullarını bağışlayan ve mükafatlandırıcı.", abjadValue = 258),
            NameOfAllah(4, "اَلْمَلِكُ", "El-Melik", "Mülkün ve kainatın tek sahibi.", "Bütün mülkün ve saltanatın gerçek mutlak sahibi.", abjadValue = 90),
            NameOfAllah(5, "اَلْقُدُّوسُ", "El-Kuddûs", "Her türlü eksiklikten münezzeh olan.", "Bütün noksanlıklardan arınmış, tertemiz ve mukaddes.", abjadValue = 170),
            NameOfAllah(6, "اَلسَّلاَمُ", "Es-Selâm", "Kullarını emniyete çıkaran, selamete erdiren.", "Esenlik ve barış kaynağı, kullarına huzur veren.", abjadValue = 131),
            NameOfAllah(7, "اَلْمُؤْمِنُ", "El-Mü'min", "Gönüllere iman ve emniyet bahşeden.", "Korkulardan emin kılan, güven veren ve inananları koruyan.", abjadValue = 136),
            NameOfAllah(8, "اَلْمُهَيْمِنُ", "El-Müheymin", "Her şeyi gözetip koruyan.", "Kainattaki her varlığı gözetleyen, koruyup gözeten.", abjadValue = 145),
            NameOfAllah(9, "اَلْعَزِيزُ", "El-Azîz", "İzzet sahibi, mağlup edilmesi imkansız.", "Sonsuz izzet ve şeref sahibi, her zaman galip gelen.", abjadValue = 94),
            NameOfAllah(10, "اَلْجَبَّارُ", "El-Cebbâr", "Kırılanları onaran, dilediğini yaptıran.", "Eksikleri tamamlayan, mutlak irade ve güç sahibi.", abjadValue = 206),
            NameOfAllah(11, "اَلْمُتَكَبِّرُ", "El-Mütekebbir", "Büyüklükte eşi benzeri olmayan.", "Büyüklük ve azamet kendisine mahsus olan.", abjadValue = 662),
            NameOfAllah(12, "اَلْخَالِقُ", "El-Hâlık", "Her şeyi yoktan var eden.", "Kainatı ve içindeki her şeyi takdir edip yaratan.", abjadValue = 731),
            NameOfAllah(13, "اَلْبَارِئُ", "El-Bâri'", "Her şeyi kusursuz ve uyumlu yaratan.", "Örnek ve maddesi olmaksızın eksiksiz yaratan.", abjadValue = 213),
            NameOfAllah(14, "اَلْمُصَوِّرُ", "El-Musavvir", "Varlıklara şekil ve tasvir veren.", "Her varlığa kendine has en güzel biçimi bahşeden.", abjadValue = 336),
            NameOfAllah(15, "اَلْغَفَّارُ", "El-Gaffâr", "Günahları çokça bağışlayan.", "Kullarının kusurlarını örten ve bağışlayan.", abjadValue = 1281),
            NameOfAllah(16, "اَلْقَهَّارُ", "El-Kahhâr", "Her şeye galip gelen, mutlak hakim.", "Dilediğini helak eden ve her şeye hükmeden.", abjadValue = 306),
            NameOfAllah(17, "اَلْوَهَّابُ", "El-Vehhâb", "Karşılıksız bolca hibeler veren.", "Nimetlerini karşılıksız ve cömertçe bağışlayan.", abjadValue = 14),
            NameOfAllah(18, "اَلرَّزَّاقُ", "Er-Razzâk", "Bütün mahlukatın rızkını veren.", "Maddi ve manevi her türlü rızkı veren.", abjadValue = 308),
            NameOfAllah(19, "اَلْفَتَّاحُ", "El-Fettâh", "Her türlü müşkülü açan, kapıları açan.", "Hayırlı kapıları açan ve darlıkları ferahlatan.", abjadValue = 489),
            NameOfAllah(20, "اَلْعَلِيمُ", "El-Alîm", "Her şeyi gizli ve açık en iyi bilen.", "Olmuş ve olacak her şeyi eksiksiz bilen.", abjadValue = 150),
            NameOfAllah(21, "اَلْقَابِضُ", "El-Kâbıd", "Dilediğine rızkı ve ruhları daraltan.", "Hikmetiyle rızkı veya canları kabzeden.", abjadValue = 903),
            NameOfAllah(22, "اَلْبَاسِطُ", "El-Bâsıt", "Dilediğine rızkı ve gönlü genişleten.", "Lütfuyla rızkı ve ferahlığı bollaştıran.", abjadValue = 72),
            NameOfAllah(23, "اَلْخَافِضُ", "El-Hâfıd", "Zalimleri ve kibirlenenleri alçaltan.", "Büyüklük taslayanları zillete düşüren.", abjadValue = 1481),
            NameOfAllah(24, "اَلرَّافِعُ", "Er-Râfi'", "Müminleri ve salihleri yükselten.", "Manevi dereceleri yükselten ve aziz kılan.", abjadValue = 351),
            NameOfAllah(25, "اَلْمُعِزُّ", "El-Mu'ızz", "Dilediğine izzet ve şeref veren.", "Şeref ve itibar bahşeden.", abjadValue = 140),
            NameOfAllah(26, "اَلْمُذِلُّ", "El-Müzill", "Dilediğini hor ve hakir kılan.", "Kötüleri ve zalimleri hor kılacak olan.", abjadValue = 770),
            NameOfAllah(27, "اَلسَّمِيعُ", "Es-Semî'", "Her sesi ve duayı en iyi işiten.", "Gizli fısıltıları ve duaları işiten.", abjadValue = 180),
            NameOfAllah(28, "اَلْبَصِيرُ", "El-Basîr", "Her şeyi en ince ayrıntısıyla gören.", "Karanlıklarda olanları dahi gören.", abjadValue = 302),
            NameOfAllah(29, "اَلْحَكَمُ", "El-Hakem", "Hakkı batıldan ayıran mutlak hakim.", "Hükmünde adil olan ve son kararı veren.", abjadValue = 68),
            NameOfAllah(30, "اَلْعَدْلُ", "El-Adl", "Sonsuz adalet sahibi.", "Zulmetmeyen, her şeyi adaletle takdir eden.", abjadValue = 104),
            NameOfAllah(31, "اَللَّطِيفُ", "El-Latîf", "Lütufkar, en ince işleri bilen.", "Kullarına sezilmez yollardan lütuflar sunan.", abjadValue = 129),
            NameOfAllah(32, "اَلْخَبِيرُ", "El-Habîr", "Her şeyin iç yüzünden haberdar.", "Gizli saklı her işten haberi olan.", abjadValue = 812),
            NameOfAllah(33, "اَلْحَلِيمُ", "El-Halîm", "Cezada acele etmeyen, yumuşak muamele eden.", "Kullarının hatalarına hemen ceza vermeyen.", abjadValue = 88),
            NameOfAllah(34, "اَلْعَظِيمُ", "El-Azîm", "Büyüklüğü akılları aşan.", "Azamet ve yücelik sahibi.", abjadValue = 1020),
            NameOfAllah(35, "اَلْغَفُورُ", "El-Gafûr", "Magfireti ve affı çok bol olan.", "Günahları tamamen bağışlayan.", abjadValue = 1286),
            NameOfAllah(36, "اَلشَّكُورُ", "Eş-Şekûr", "Az amele çok mükafat veren.", "Şükreden kullarını ödüllendiren.", abjadValue = 526),
            NameOfAllah(37, "اَلْعَلِيُّ", "El-Aliyy", "Yücelikte hudutsuz olan.", "Her şeyden yüce ve ulu olan.", abjadValue = 110),
            NameOfAllah(38, "اَلْكَبِيرُ", "El-Kebîr", "Büyüklüğü sonsuz olan.", "Kibriya sahibi, kat kat büyük.", abjadValue = 232),
            NameOfAllah(39, "اَلْحَفِيظُ", "El-Hafîz", "Her şeyi koruyup gözeten.", "Kainatı ve canlıları koruyan.", abjadValue = 998),
            NameOfAllah(40, "اَلْمُقِيتُ", "El-Mukît", "Rızıkları belirleyen ve ulaştıran.", "Her varlığın gıdasını veren.", abjadValue = 550),
            NameOfAllah(41, "اَلْحَسِيبُ", "El-Hasîb", "Kulların hesabını en iyi gören.", "Herkese kafi gelen.", abjadValue = 80),
            NameOfAllah(42, "اَلْجَلِيلُ", "El-Celîl", "Celal ve azamet sahibi.", "Ulu ve yüce niteliklere sahip.", abjadValue = 73),
            NameOfAllah(43, "اَلْكَرِيمُ", "El-Kerîm", "Cömertliği ve ikramı sonsuz.", "Karşılıksız veren ve ikram eden.", abjadValue = 270),
            NameOfAllah(44, "اَلرَّقِيبُ", "Er-Rakîb", "Her an kontrol ve gözetim altında tutan.", "Bütün varlıkları denetleyen.", abjadValue = 312),
            NameOfAllah(45, "اَلْمُجِيبُ", "El-Mucîb", "Duaları kabul eden.", "Kendisine yalvaranların isteğini veren.", abjadValue = 55),
            NameOfAllah(46, "اَلْوَاسِعُ", "El-Vâsi'", "Rahmeti, ilmi ve nimeti geniş.", "Lütfu sınırsız olan.", abjadValue = 137),
            NameOfAllah(47, "اَلْحَكِيمُ", "El-Hakîm", "Her işi hikmetli olan.", "Faydasız ve yersiz iş yapmayan.", abjadValue = 78),
            NameOfAllah(48, "اَلْوَدُودُ", "El-Vedûd", "Kullarını çok seven ve sevilen.", "İyilik eden kullarını seven.", abjadValue = 20),
            NameOfAllah(49, "اَلْمَجِيدُ", "El-Mecîd", "Şanı ve şerefi çok yüce.", "Övgüye ve tazime layık.", abjadValue = 57),
            NameOfAllah(50, "اَلْبَاعِثُ", "El-Bâis", "Ölüleri dirilten, peygamber gönderen.", "Yeniden diriltecek olan.", abjadValue = 573),
            NameOfAllah(51, "اَلشَّهِيدُ", "Eş-Şehîd", "Her zaman ve her yerde hazır ve nazır.", "Tüm şahitliklerin üstünde şahit.", abjadValue = 319),
            NameOfAllah(52, "اَلْحَقُّ", "El-Hakk", "Varlığı hiç değişmeyen, hakkın ta kendisi.", "Gerçek ve değişmez varlık.", abjadValue = 108),
            NameOfAllah(53, "اَلْوَكِيلُ", "El-Vekîl", "İşlerini kendisine bırakanların en güvenilir koruyucusu.", "Güvenilip dayanılan yardımca.", abjadValue = 66),
            NameOfAllah(54, "اَلْقَوِيُّ", "El-Kaviyy", "Kudreti ve gücü sınırsız.", "Yorulmaz, zayıflamaz güç sahibi.", abjadValue = 116),
            NameOfAllah(55, "اَلْمَتِينُ", "El-Metîn", "Çok sağlam ve sarsılmaz.", "Kuvveti sarsılmaz derece güçlü.", abjadValue = 500),
            NameOfAllah(56, "اَلْوَلِيُّ", "El-Veliyy", "Müminlerin dostu ve yardımcısı.", "Kullarını seven ve koruyan dost.", abjadValue = 46),
            NameOfAllah(57, "اَلْحَمِيدُ", "El-Hamîd", "Her türlü övgüye layık olan.", "Tüm mahlukatın hamd ettiği.", abjadValue = 62),
            NameOfAllah(58, "اَلْمُحْصِي", "El-Muhsî", "Sayıları ve miktarları eksiksiz bilen.", "Her şeyin hesabını tutan.", abjadValue = 148),
            NameOfAllah(59, "اَلْمُبْدِئُ", "El-Mübdi'", "Varlıkları ilk defa yoktan yaratan.", "Örneksiz ilk defa icad eden.", abjadValue = 56),
            NameOfAllah(60, "اَلْمُعِيدُ", "El-Muîd", "Yaratılmışları yok ettikten sonra tekrar dirilten.", "Yeniden hayat veren.", abjadValue = 124),
            NameOfAllah(61, "اَلْمُحْيِي", "El-Muhyî", "Cansızlara hayat veren.", "Can bağışlayan dirilten.", abjadValue = 68),
            NameOfAllah(62, "اَلْمُمِيتُ", "El-Mümît", "Canlıların hayatına son veren.", "Eceli geldiğinde öldüren.", abjadValue = 490),
            NameOfAllah(63, "اَلْحَيُّ", "El-Hayy", "Daima diri, ölümsüz.", "Ezeli ve ebedi diri.", abjadValue = 18),
            NameOfAllah(64, "اَلْقَيُّومُ", "El-Kayyûm", "Her şeyi ayakta tutan.", "Kendi kendine kaim olan.", abjadValue = 156),
            NameOfAllah(65, "اَلْوَاجِدُ", "El-Vâcid", "İstediğini istediği an bulan.", "Hiçbir şeye muhtaç olmayan.", abjadValue = 14),
            NameOfAllah(66, "اَلْمَاجِدُ", "El-Mâcid", "Kadr u şanı ulu ve cömertliği bol.", "Şanı yüce ve cömert.", abjadValue = 48),
            NameOfAllah(67, "اَلْواحِدُ", "El-Vâhid", "Zatında ve sıfatlarında tek.", "Eşi ve benzeri olmayan.", abjadValue = 19),
            NameOfAllah(68, "اَلاَحَدُ", "El-Ehed", "Bir ve tek olan.", "Bölünmez ve parçalanmaz tek.", abjadValue = 13),
            NameOfAllah(69, "اَلصَّمَدُ", "Es-Samed", "Her şeyin kendisine muhtaç olduğu.", "Arzusuz, eksiksiz, sığınak.", abjadValue = 134),
            NameOfAllah(70, "اَلْقَادِرُ", "El-Kâdir", "Dilediğini yapmaya gücü yeten.", "Mutlak kudret sahibi.", abjadValue = 305),
            NameOfAllah(71, "اَلْمُقْتَدِرُ", "El-Muktedir", "Kuvvet ve kudret sahipleri üzerinde tasarruf eden.", "Tam iktidar sahibi.", abjadValue = 744),
            NameOfAllah(72, "اَلْمُقَدِّمُ", "El-Mukaddim", "Dilediğini öne alan.", "İstediğini öne geçiren.", abjadValue = 184),
            NameOfAllah(73, "اَلْمُؤَخِّرُ", "El-Muahhir", "Dilediğini geriye bırakan.", "İstediğini tehir eden.", abjadValue = 847),
            NameOfAllah(74, "اَلاَوَّلُ", "El-Evvel", "Başlangıcı olmayan ezeli.", "İlk olan, başlangıcı bulunmayan.", abjadValue = 37),
            NameOfAllah(75, "اَلآخِرُ", "El-Âhir", "Sonu olmayan ebedi.", "Her şey yok olduktan sonra baki kalan.", abjadValue = 801),
            NameOfAllah(76, "اَلظَّاهِرُ", "Ez-Zâhir", "Açıkça varlığı delillerle bilinen.", "Eserleriyle aşikâr olan.", abjadValue = 1106),
            NameOfAllah(77, "اَلْبَاطِنُ", "El-Bâtın", "Akılların kavrayamayacağı gizlilikte olan.", "Gözlerden gizli olan.", abjadValue = 62),
            NameOfAllah(78, "اَلْوَالِي", "El-Vâlî", "Bütün kainatı yöneten.", "Tek idareci mutlak amir.", abjadValue = 47),
            NameOfAllah(79, "اَلْمُتَعَالِي", "El-Müteâlî", "Aklın tasavvur edebileceği her şeyden yüce.", "Eksiklikten münezzeh yüce.", abjadValue = 541),
            NameOfAllah(80, "اَلْبَرُّ", "El-Berr", "İyiliği ve ihsanı bol olan.", "Kullarına şefkatle iyilik eden.", abjadValue = 202),
            NameOfAllah(81, "اَلتَّوَّابُ", "Et-Tevvâb", "Tövbeleri kabul eden.", "Pişmanlıkları affeden.", abjadValue = 409),
            NameOfAllah(82, "اَلْمُنْتَقِمُ", "El-Müntekım", "Zalimlerden intikam alan.", "Suçluları adaletle cezalandıran.", abjadValue = 630),
            NameOfAllah(83, "اَلْعَفُوُّ", "El-Afüvv", "Günahları silip affeden.", "Cezalandırmaktan vazgeçen affedici.", abjadValue = 156),
            NameOfAllah(84, "اَلرَّؤُوفُ", "Er-Ra'ûf", "Çok merhametli ve şefkatli.", "Kullarına karşı pek esirgeyen.", abjadValue = 287),
            NameOfAllah(85, "مَالِكُ الْمُلْكِ", "Mâlikü'l-Mülk", "Mülkün gerçek ve ebedi sahibi.", "Mülkünde dilediği gibi tasarruf eden.", abjadValue = 212),
            NameOfAllah(86, "ذُو الْجَلاَلِ وَالإِكْرَامِ", "Zü'l-Celâli ve'l-İkrâm", "Hem azamet hem ikram sahibi.", "Büyüklük ve cömertlik sahibi.", abjadValue = 1100),
            NameOfAllah(87, "اَلْمُقْسِطُ", "El-Muksıt", "Adaletle hükmeden, mazlumun hakkını alan.", "Hakkı sahibine teslim eden.", abjadValue = 209),
            NameOfAllah(88, "اَلْجَامِعُ", "El-Câmi'", "İstediğini istediği zaman toplayan.", "Kıyamette mahlukatı toplayacak olan.", abjadValue = 114),
            NameOfAllah(89, "اَلْغَنِيُّ", "El-Ganiyy", "Zengin, hiçbir şeye muhtaç olmayan.", "Her şey O'na muhtaç olan zengin.", abjadValue = 1060),
            NameOfAllah(90, "اَلْمُغْنِي", "El-Muğnî", "Dilediğini zengin kılan.", "Kullarını müstağni kılan.", abjadValue = 1100),
            NameOfAllah(91, "اَلْمَانِعُ", "El-Mâni'", "Kötülüklere ve dilemediği şeylere engel olan.", "Kötülükleri defeden.", abjadValue = 161),
            NameOfAllah(92, "اَلضَّارُّ", "Ed-Dârr", "Elem ve zarar verici şeyleri yaratan.", "Hikmetiyle dilediğini darlığa düşüren.", abjadValue = 1001),
            NameOfAllah(93, "اَلنَّافِعُ", "En-Nâfi'", "Fayda ve hayır sağlayacak şeyleri yaratan.", "Kullarına yararlı şeyler bahşeden.", abjadValue = 201),
            NameOfAllah(94, "اَلنُّورُ", "En-Nûr", "Alemleri aydınlatan, nurlandıran.", "Gönüllere hidayet ışığı veren.", abjadValue = 256),
            NameOfAllah(95, "اَلْهَادِي", "El-Hâdî", "Hidayet veren, doğru yola ileten.", "Kullarını doğru yola ulaştıran.", abjadValue = 20),
            NameOfAllah(96, "اَلْبَدِيعُ", "El-Bedî'", "Eşi ve benzeri olmayan harikalar yaratan.", "Harikulade sanatsal yaratan.", abjadValue = 86),
            NameOfAllah(97, "اَلْبَاقِي", "El-Bâkı", "Varlığının sonu olmayan, ebedi.", "Daima var kalacak olan.", abjadValue = 113),
            NameOfAllah(98, "اَلْوَارِثُ", "El-Vâris", "Her şeyin asıl ve ebedi varisi.", "Kainat yok olunca varlığı süren.", abjadValue = 707),
            NameOfAllah(99, "اَلصَّبُورُ", "Es-Sabûr", "Çok sabırlı, cezada acele etmeyen.", "İsyankarları hemen cezalandırmayan.", abjadValue = 298)
        )
    }
}
