-- The shipped database: assets/app.db.1 to app.db.7 are this database's file cut into 7 pieces
-- (see README). Names are stored upper-case, as Turkish data is.
CREATE TABLE Hat (_id INTEGER PRIMARY KEY, Code TEXT, HatName TEXT);
CREATE TABLE Durak (_id INTEGER PRIMARY KEY, Code TEXT, DurakName TEXT, Latt REAL, Long REAL);
CREATE TABLE HatDurak (HatCode TEXT, DurakCode TEXT, StartOrder INTEGER);
CREATE TABLE Ray (_id INTEGER PRIMARY KEY, RayCode TEXT, RayName TEXT, RayType TEXT);
CREATE TABLE RayDurak (_id INTEGER PRIMARY KEY, RayID INTEGER, RayDurakName TEXT, Latt REAL, Long REAL, StartOrder INTEGER);
CREATE TABLE RaySaat (_id INTEGER PRIMARY KEY, DurakID INTEGER, SeferGunID INTEGER, YonDurakID INTEGER, Saat TEXT);
CREATE TABLE SeferGun (_id INTEGER PRIMARY KEY, CaptionTR TEXT, CaptionEN TEXT, StartOrder INTEGER);
CREATE TABLE Deniz (_id INTEGER PRIMARY KEY, Code TEXT, DenizName TEXT);
CREATE TABLE UpdateTable (_id INTEGER PRIMARY KEY);

INSERT INTO Hat VALUES (1, '15F', 'KADIKÖY - BEYKOZ'), (2, '500T', 'TUZLA - ÜSKÜDAR'), (3, '28', 'EDİRNEKAPI - BEŞİKTAŞ');
INSERT INTO Durak VALUES
 (1, '100101', 'KADIKÖY', 40.9906, 29.0230), (2, '100102', 'ÜSKÜDAR', 41.0266, 29.0155),
 (3, '100103', 'ÇENGELKÖY', 41.0507, 29.0512), (4, '100104', 'BEYKOZ', 41.1323, 29.0972),
 (5, '100105', 'ALTUNİZADE', 41.0220, 29.0446), (6, '100106', 'TUZLA', 40.8160, 29.3030),
 (7, '100107', 'BEŞİKTAŞ', 41.0422, 29.0067), (8, '100108', 'EDİRNEKAPI', 41.0290, 28.9340),
 (9, '100109', 'MECİDİYEKÖY', 41.0670, 28.9950);
INSERT INTO HatDurak VALUES
 ('15F', '100104', 4), ('15F', '100101', 1), ('15F', '100103', 3), ('15F', '100102', 2),
 ('500T', '100102', 3), ('500T', '100106', 1), ('500T', '100105', 2),
 ('28', '100108', 1), ('28', '100107', 3), ('28', '100109', 2);

INSERT INTO Ray VALUES (1, 'M2', 'YENİKAPI - HACIOSMAN', 'METRO'), (2, 'M4', 'KADIKÖY - TAVŞANTEPE', 'METRO'), (3, 'B1', 'HALKALI - GEBZE', 'MARMARAY');
INSERT INTO RayDurak VALUES
 (101, 1, 'YENİKAPI', 41.0050, 28.9510, 1), (102, 1, 'ŞİŞHANE', 41.0280, 28.9740, 2),
 (103, 1, 'TAKSİM', 41.0370, 28.9850, 3), (104, 1, 'HACIOSMAN', 41.1210, 29.0300, 4),
 (201, 2, 'KADIKÖY', 40.9920, 29.0250, 1), (202, 2, 'AYRILIK ÇEŞMESİ', 41.0010, 29.0300, 2),
 (203, 2, 'TAVŞANTEPE', 40.8780, 29.2900, 3),
 (301, 3, 'SİRKECİ', 41.0150, 28.9770, 1), (302, 3, 'ÜSKÜDAR', 41.0250, 29.0150, 2),
 (303, 3, 'AYRILIK ÇEŞMESİ', 41.0010, 29.0300, 3);
-- Each rail station also has a Durak row under its own _id, which the map reads.
INSERT INTO Durak SELECT _id, 'R' || _id, RayDurakName, Latt, Long FROM RayDurak;

INSERT INTO SeferGun VALUES (1, 'HAFTA İÇİ', 'WEEKDAYS', 1), (2, 'CUMARTESİ', 'SATURDAY', 2), (3, 'PAZAR', 'SUNDAY', 3);
-- ŞİŞHANE's departures towards HACIOSMAN (104) and towards YENİKAPI (101); each direction's rows
-- of a day stand under consecutive _id. TAKSİM has no timetable.
INSERT INTO RaySaat VALUES
 (1, 102, 1, 104, '06:15'), (2, 102, 1, 104, '06:20'), (3, 102, 1, 104, '06:25'),
 (4, 102, 1, 101, '06:17'), (5, 102, 1, 101, '06:22'), (6, 102, 1, 101, '06:27'),
 (7, 102, 2, 104, '07:00'), (8, 102, 2, 104, '07:10'),
 (9, 102, 2, 101, '07:05'), (10, 102, 2, 101, '07:15');

INSERT INTO Deniz VALUES (1, 'KB', 'KADIKÖY - BEŞİKTAŞ'), (2, 'ÜE', 'ÜSKÜDAR - EMİNÖNÜ'), (3, 'KK', 'KADIKÖY - KARAKÖY'), (4, 'BA', 'BOSTANCI - ADALAR');
